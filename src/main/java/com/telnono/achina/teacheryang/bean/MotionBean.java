/*
 * One row shared by mod activeList and mod articleList. The same four fields, id, pic, name and
 * add_time, serve both lists.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One row of mod activeList and mod articleList.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MotionBean {

    private String id;
    private String pic;
    private String name;
    private String add_time;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getAdd_time() {
        return add_time;
    }
}
