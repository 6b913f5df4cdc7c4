/*
 * Holds mod articleDetail. content is the article HTML, and the counters read_num and share_num
 * come as Strings that callers must parse before doing arithmetic.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of mod articleDetail. content is the HTML of the article.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EssayBean {

    private String name;
    private String content;
    private String author;
    private String add_time;
    private String read_num;
    private String share_num;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getRead_num() {
        return read_num;
    }

    public String getShare_num() {
        return share_num;
    }
}
