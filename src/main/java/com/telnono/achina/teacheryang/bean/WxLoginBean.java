/*
 * Read-only holder filled by Jackson from the four keys named like its fields. A reply without a
 * sex key leaves the int at 0, which reads as unknown.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of the WeChat userinfo request. sex is 0 (unknown), 1 or 2.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WxLoginBean {

    private String openid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
