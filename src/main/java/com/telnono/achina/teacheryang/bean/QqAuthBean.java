package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The QQ login answer, read with GSONUtils. ret 0 means the login succeeded.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QqAuthBean {

    private int ret;
    private String openid;
    private String access_token;
    private String expires_in;

    public int getRet() {
        return ret;
    }

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }
}
