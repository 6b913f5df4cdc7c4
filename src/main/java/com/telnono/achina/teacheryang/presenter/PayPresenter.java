/*
 * Starts payment-order requests through the injected Api, one method per channel, each forwarding
 * the caller's parameter map unchanged. The alipay and unionpay replies go to the view's setData
 * exactly as received. The wxpay reply is cast to WXPayInfoBean and handed to setWxData. Each
 * reply arrives in its own callback, and the view is looked up only at that point.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.base.BaseBean;
import com.telnono.achina.teacheryang.base.BasePresenter;
import com.telnono.achina.teacheryang.bean.WXPayInfoBean;
import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.inter.NetCallBack;
import com.telnono.achina.teacheryang.presenter.impl.IPayView;

import java.util.Map;

import javax.inject.Inject;

public class PayPresenter extends BasePresenter<IPayView.View> implements IPayView.Presenter<IPayView.View> {
    private Api bookApi;

    @Inject
    public PayPresenter(Api bookApi) {
        this.bookApi = bookApi;
    }

    @Override
    public void getAlipay(Map<String, Object> map) {
        bookApi.loadOrder_alipay(map, new NetCallBack<BaseBean<String>>() {
            @Override
            protected void resultCode(Object responseData) {
                if (mView != null) {
                    // No cast happens here, so setData receives the Object just as the callback
                    // delivered it.
                    mView.setData(responseData);
                }
            }
        });
    }

    @Override
    public void getWxpay(Map<String, Object> map) {
        bookApi.loadOrder_wxpay(map, new NetCallBack<BaseBean<WXPayInfoBean>>() {
            @Override
            protected void resultCode(Object responseData) {
                if (mView != null) {
                    // The cast follows the BaseBean<WXPayInfoBean> type argument; a payload of
                    // another type throws ClassCastException.
                    WXPayInfoBean mBean = (WXPayInfoBean) responseData;
                    mView.setWxData(mBean);
                }
            }
        });
    }

    @Override
    public void getUnionpay(Map<String, Object> map) {
        bookApi.loadOrder_unionpay(map, new NetCallBack<BaseBean<String>>() {
            @Override
            protected void resultCode(Object responseData) {
                if (mView != null) {
                    // This handling matches getAlipay, so both channels reach the view through the
                    // same setData call.
                    mView.setData(responseData);
                }
            }
        });
    }
}
