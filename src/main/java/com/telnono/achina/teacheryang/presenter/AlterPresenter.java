/*
 * Sends the given map through Api.loadEditPassword and calls setData on the view when the request
 * succeeds. It does no connectivity check and overrides no failure callback, so errors are handled
 * only by NetCallBack's own behaviour.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IAlterView;

import java.util.Map;

import javax.inject.Inject;

public class AlterPresenter extends BasePresenter<IAlterView.View> implements IAlterView.Presenter<IAlterView.View> {
    private Api bookApi;

    @Inject
    public AlterPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, Object> map) {
        bookApi.loadEditPassword(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                // The response arrives after getData has returned, so mView is tested again before
                // it is used.
                if (mView != null) {
                    mView.setData();
                }
            }
        });
    }
}
