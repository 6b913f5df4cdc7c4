package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of mod activeDetail. content is the HTML of the event page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EVDBean {

    private String name;
    private String content;
    private String up_num;
    private String is_up;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getUp_num() {
        return up_num;
    }

    public String getIs_up() {
        return is_up;
    }
}
