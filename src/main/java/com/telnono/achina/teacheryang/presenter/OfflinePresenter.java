/*
 * Sends the caller's parameter map through Api.loadLonin and passes the returned LoginBean to the
 * attached view. The Api arrives through the injected constructor, and the reply comes back later
 * in a callback, so the view is read when the response arrives rather than when the request
 * starts.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.LoginBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IOfflineView;

import java.util.Map;

import javax.inject.Inject;

public class OfflinePresenter extends BasePresenter<IOfflineView.View> implements IOfflineView.Presenter<IOfflineView.View> {
    private Api bookApi;

    @Inject
    public OfflinePresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getFindData(Map<String, Object> map) {
        bookApi.loadLonin(map, new NetCallBack<BaseBean<LoginBean>>() {
            @Override
            protected void resultCode(Object responseData) {
                if (mView != null) {
                    // The cast relies on the payload matching the BaseBean<LoginBean> type
                    // argument; a payload of any other type throws ClassCastException here.
                    LoginBean mBean = (LoginBean) responseData;
                    mView.setData(mBean);
                }
            }
        });
    }
}
