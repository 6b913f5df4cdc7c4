/*
 * Read-only holder filled by Jackson; the access_token and openid keys map to the same-named
 * private fields through their getters.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of the WeChat OAuth access_token request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WXTokenBean {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
