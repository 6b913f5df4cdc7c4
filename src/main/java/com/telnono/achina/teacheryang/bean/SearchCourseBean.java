/*
 * One course row of mod searchCourse. It has the same fields as HomeBean.InfoBean and
 * FindBean.HotCourseBean but is a separate class, so rows are not interchangeable without copying.
 * Flags and counts are Strings.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One course of mod searchCourse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchCourseBean {

    private String id;
    private String pic;
    private String name;
    private String comment_num;
    /**
     * Null, not false, when a flag key is missing.
     */
    private String is_hot;
    private String is_recommend;
    private String is_auth;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getIs_auth() {
        return is_auth;
    }
}
