/*
 * Read-only holder for the payment parameters, filled by Jackson through its private fields
 * because only getters exist; each key must match a field name exactly, case included, and every
 * value is kept as text, the timestamp too.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of mod order_wxpay: the fields of a WeChat PayReq.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WXPayInfoBean {

    private String appid;
    private String partnerId;
    private String prepayId;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
