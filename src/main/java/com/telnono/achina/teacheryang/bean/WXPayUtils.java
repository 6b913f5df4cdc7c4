/*
 * Turns the order data in a WXPayInfoBean into a WeChat PayReq and sends it through the app-wide
 * IWXAPI when wxPay is called.
 */
package com.telnono.achina.teacheryang.bean;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.telnono.achina.teacheryang.PanApplication;

public class WXPayUtils {


    private WXPayInfoBean info;

    private final IWXAPI msgApi;
    private PayReq req;

    public WXPayUtils(WXPayInfoBean info) {
        this.info = info;
        // The API object is taken from PanApplication once, at construction.
        msgApi = PanApplication.getInstance().getWxAPI();
        req = new PayReq();
    }

    private void getPayReq(WXPayInfoBean info) {
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerId();
        req.prepayId = info.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = info.getNoncestr();
        // Concatenating with "" turns the timestamp into the String that PayReq.timeStamp holds.
        req.timeStamp = "" + info.getTimestamp();
        req.sign = info.getSign();
        msgApi.sendReq(req);
    }

    public void wxPay() {
        getPayReq(info);
    }

}
