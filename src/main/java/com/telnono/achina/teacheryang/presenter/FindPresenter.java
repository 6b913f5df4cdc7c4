/*
 * Requests discovery data through loadFind and passes the resulting FindBean to the view, if one
 * is still attached when the reply arrives.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.FindBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IFindView;

import java.util.Map;

import javax.inject.Inject;

public class FindPresenter extends BasePresenter<IFindView.View> implements IFindView.Presenter<IFindView.View> {
    private Api bookApi;

    @Inject
    public FindPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getFindData(Map<String, Object> params) {
        bookApi.loadFind(params, new NetCallBack<BaseBean<FindBean>>() {
            @Override
            protected void resultCode(Object obj) {

                // obj is cast directly to FindBean, so the callback must deliver the unwrapped
                // payload. Failures go to NetCallBack's own handling, since only resultCode is
                // overridden.
                if (mView != null) {
                    FindBean mBean = (FindBean) obj;
                    mView.setData(mBean);

                }

            }
        });
    }

}
