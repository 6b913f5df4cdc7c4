/*
 * Decodes mod getUserInfo into the profile fields, each a String.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of mod getUserInfo. gender is "1" or "2"; bitrth (so spelled by the backend) is the birthday.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfoBean {

    private String pic;
    private String nickname;
    private String mobile;
    /**
     * gender is "1" or "2" as text; it is null if missing.
     */
    private String gender;
    /**
     * The getter getBitrth fixes the JSON key as bitrth; renaming it to the usual spelling would
     * stop the birthday being read.
     */
    private String bitrth;
    private String address;
    private String content;

    public String getPic() {
        return pic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGender() {
        return gender;
    }

    public String getBitrth() {
        return bitrth;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }
}
