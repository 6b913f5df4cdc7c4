/*
 * One row of mod msg. type picks the kind, content and time describe it, and dynamic_pic and info
 * add the picture and the sender.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One message of mod msg. type "1" notice, "2" fan, "3" like, "4" message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MsgBean {

    /**
     * type is text, so compare it with "1" to "4" as Strings; it is null if missing.
     */
    private String type;
    private String content;
    private String time;
    private String dynamic_pic;
    /**
     * Null when the reply has no info object.
     */
    private InfoBean info;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getDynamic_pic() {
        return dynamic_pic;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * The user the message comes from.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InfoBean {

        private String pic;
        private String nickname;

        public String getPic() {
            return pic;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
