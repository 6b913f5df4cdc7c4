/*
 * Submits a map of request parts through Api.loadApplyTeacher and calls setData on the view on
 * success. It has no connectivity check and no failure override, unlike the list presenters.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IApplyView;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ApplyPresenter extends BasePresenter<IApplyView.View> implements IApplyView.Presenter<IApplyView.View> {
    private Api bookApi;

    @Inject
    public ApplyPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, RequestBody> map) {
        bookApi.loadApplyTeacher(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                if (mView != null) {
                    mView.setData();
                }
            }

        });
    }
}
