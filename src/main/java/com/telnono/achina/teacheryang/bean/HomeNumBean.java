/*
 * Carries four string values that Jackson reads from JSON, skipping unknown keys, and is
 * Serializable like the other beans in this package.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeNumBean implements Serializable {

    private String about;
    private String study;
    /**
     * Jackson maps getLength_month and getSee_month to the keys length_month and see_month,
     * keeping the underscore.
     */
    private String length_month;
    private String see_month;

    public HomeNumBean() {}

    /**
     * Ignores its argument, so all four fields start null.
     */
    public HomeNumBean(String s) {}

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getStudy() {
        return study;
    }

    public void setStudy(String study) {
        this.study = study;
    }

    public String getLength_month() {
        return length_month;
    }

    public void setLength_month(String length_month) {
        this.length_month = length_month;
    }

    public String getSee_month() {
        return see_month;
    }

    public void setSee_month(String see_month) {
        this.see_month = see_month;
    }
}
