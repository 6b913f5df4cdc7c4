package com.telnono.achina.teacheryang.bean;

/**
 * One saved search word, as SearchAdapter lists it.
 */
public class SearchAutoData {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
