/*
 * One course row shared by mod getItembyCategoryid, myCollect, moreList and courseList_teacher;
 * compared with SearchCourseBean it adds teacher_id. Values are Strings, and missing keys stay
 * null.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One course row of mod getItembyCategoryid, myCollect, moreList and courseList_teacher.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SecoundBean {

    private String id;
    /**
     * teacher_id is null in any reply that omits it, so check it before use.
     */
    private String teacher_id;
    private String pic;
    private String name;
    private String comment_num;
    private String is_hot;
    private String is_recommend;
    private String is_auth;

    public String getId() {
        return id;
    }

    public String getTeacher_id() {
        return teacher_id;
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
