/*
 * One comment row of mod activeComment, carrying the commenter's pic and nickname, the text and
 * add_time, all as Strings. Unknown keys in the row are ignored.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One comment of mod activeComment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventCmBean {

    private String pic;
    private String nickname;
    private String content;
    private String add_time;

    public String getPic() {
        return pic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getAdd_time() {
        return add_time;
    }
}
