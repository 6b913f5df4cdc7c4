/*
 * Declares a Presenter with three payment entry points, getAlipay, getUnionpay and getWxpay, each
 * taking a string-keyed map, and a View with two result setters.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.WXPayInfoBean;

import java.util.Map;

public interface IPayView extends IBaseView {

    interface View extends IBaseView {
        /**
         * Typed as Object, so the receiver must check or cast it; setWxData gets a typed bean.
         */
        void setData(Object object);

        void setWxData(WXPayInfoBean wxPayInfoBean);
    }

    interface Presenter<T> extends IBaseView {
        void getAlipay(Map<String, Object> params);

        void getUnionpay(Map<String, Object> params);

        void getWxpay(Map<String, Object> params);
    }

}
