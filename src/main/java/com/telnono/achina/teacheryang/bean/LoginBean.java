package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of mod login and mod otherlogin. mobile is empty after a third-party login with no bound phone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginBean {

    private String user_id;
    private String token;
    private String mobile;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }
}
