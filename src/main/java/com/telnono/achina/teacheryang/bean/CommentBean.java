/*
 * Decodes one reply of mod courseComment into the total comment_num and the page of rows in info.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of mod courseComment: the comment count and one page of comments.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentBean {

    /**
     * A String even though it is a count, so callers must parse it. info holds one page only, so
     * its size is not this total.
     */
    private String comment_num;
    private List<InfoBean> info;

    public String getComment_num() {
        return comment_num;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InfoBean {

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
}
