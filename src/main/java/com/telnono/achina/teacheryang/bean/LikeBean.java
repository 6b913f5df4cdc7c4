package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One first-level category of mod firstCategoryList. isOpt is only kept on the client: picked or not.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LikeBean {

    private String id;
    private String name;
    private boolean isOpt;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getIsOpt() {
        return isOpt;
    }

    public void setIsOpt(boolean isOpt) {
        this.isOpt = isOpt;
    }
}
