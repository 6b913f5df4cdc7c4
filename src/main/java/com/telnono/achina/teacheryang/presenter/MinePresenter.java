/*
 * Fetches one MineBean through loadMyself and passes it to the view's setData, dropping it when
 * the view is detached. No failure handler is overridden here, and no network check is made before
 * the request.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.MineBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IMineView;

import java.util.Map;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<IMineView.View> implements IMineView.Presenter<IMineView.View> {

    private Api bookApi;

    @Inject
    public MinePresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, Object> params) {

        bookApi.loadMyself(params, new NetCallBack<BaseBean<MineBean>>() {
            @Override
            protected void resultCode(Object obj) {
                if (mView != null) {
                    // The payload arrives as an Object and is cast here without a type check.
                    MineBean mBean = (MineBean) obj;
                    mView.setData(mBean);
                }
            }
        });
    }
}
