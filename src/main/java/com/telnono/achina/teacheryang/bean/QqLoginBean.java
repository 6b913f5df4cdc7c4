/*
 * Receives a user-profile JSON reply through Jackson setters: a status pair (ret, msg), profile
 * text such as nickname, gender, city and province, several avatar URL sizes and VIP flags. Keys
 * not declared here are ignored, and toString prints every field for inspection. Unlike the other
 * beans in this package it does not implement Serializable, so writing an instance to an
 * ObjectOutputStream throws NotSerializableException.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * No constructor is declared, so Jackson uses the implicit no-argument one and then the setters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QqLoginBean {

    /**
     * ret and is_lost are ints, so a missing key leaves 0; the remaining fields are Strings, so
     * the VIP flags and level keep the exact text received and are null when absent.
     */
    private int ret;
    private String msg;
    private int is_lost;
    private String gender;
    private String is_yellow_vip;
    private String city;
    private String level;
    /**
     * Each avatar size is a separate key; figureurl, figureurl_1, figureurl_2, figureurl_qq_1 and
     * figureurl_qq_2 are stored independently, with no fallback from one to another.
     */
    private String figureurl_2;
    private String figureurl_1;
    private String is_yellow_year_vip;
    private String province;
    private String figureurl;
    private String nickname;
    private String yellow_vip_level;
    private String figureurl_qq_1;
    private String vip;
    private String figureurl_qq_2;

    /**
     * Setters come before getters here, but the order has no effect; Jackson pairs accessors by
     * name, so setFigureurl_qq_1 fills figureurl_qq_1.
     */
    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setIs_lost(int is_lost) {
        this.is_lost = is_lost;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_yellow_vip(String is_yellow_vip) {
        this.is_yellow_vip = is_yellow_vip;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public void setFigureurl_1(String figureurl_1) {
        this.figureurl_1 = figureurl_1;
    }

    public void setIs_yellow_year_vip(String is_yellow_year_vip) {
        this.is_yellow_year_vip = is_yellow_year_vip;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setYellow_vip_level(String yellow_vip_level) {
        this.yellow_vip_level = yellow_vip_level;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public int getIs_lost() {
        return is_lost;
    }

    public String getGender() {
        return gender;
    }

    public String getIs_yellow_vip() {
        return is_yellow_vip;
    }

    public String getCity() {
        return city;
    }

    public String getLevel() {
        return level;
    }

    public String getFigureurl_2() {
        return figureurl_2;
    }

    public String getFigureurl_1() {
        return figureurl_1;
    }

    public String getIs_yellow_year_vip() {
        return is_yellow_year_vip;
    }

    public String getProvince() {
        return province;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getYellow_vip_level() {
        return yellow_vip_level;
    }

    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }

    public String getVip() {
        return vip;
    }

    public String getFigureurl_qq_2() {
        return figureurl_qq_2;
    }

    @Override
    public String toString() {
        // Built by string concatenation: ints print bare, Strings sit in single quotes, and a null
        // String prints as null inside the quotes; for example, ret 0 and msg "ok" start the text
        // as QqLoginBean{ret=0, msg='ok', while an absent gender shows gender='null'.
        return "QqLoginBean{" +
                "ret=" + ret +
                ", msg='" + msg + '\'' +
                ", is_lost=" + is_lost +
                ", gender='" + gender + '\'' +
                ", is_yellow_vip='" + is_yellow_vip + '\'' +
                ", city='" + city + '\'' +
                ", level='" + level + '\'' +
                ", figureurl_2='" + figureurl_2 + '\'' +
                ", figureurl_1='" + figureurl_1 + '\'' +
                ", is_yellow_year_vip='" + is_yellow_year_vip + '\'' +
                ", province='" + province + '\'' +
                ", figureurl='" + figureurl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", yellow_vip_level='" + yellow_vip_level + '\'' +
                ", figureurl_qq_1='" + figureurl_qq_1 + '\'' +
                ", vip='" + vip + '\'' +
                ", figureurl_qq_2='" + figureurl_qq_2 + '\'' +
                '}';
    }
}
