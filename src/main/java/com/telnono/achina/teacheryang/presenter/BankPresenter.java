/*
 * Sends the given map through Api.loadBankAdd and calls setData on the view on success. It has no
 * connectivity check and no failure override, so errors are left to NetCallBack's own handling.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IBankView;

import java.util.Map;

import javax.inject.Inject;

public class BankPresenter extends BasePresenter<IBankView.View> implements IBankView.Presenter<IBankView.View> {
    private Api bookApi;

    @Inject
    public BankPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getData(Map<String, String> map) {
        bookApi.loadBankAdd(map, new NetCallBack<BaseBean>() {
            @Override
            protected void resultCode(Object Obj) {
                // mView is tested again because the reply arrives asynchronously, after getData
                // has returned.
                if (mView != null) {
                    mView.setData();
                }
            }
        });
    }
}
