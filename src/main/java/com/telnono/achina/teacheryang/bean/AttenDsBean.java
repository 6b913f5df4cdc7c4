/*
 * Holds the decoded reply of mod dynamic_detail and dynamicComment_comment_list: info carries the
 * top post or comment, and comment holds the rows under it. Jackson fills each private field
 * through the property its getter names, so getAdd_time reads the key add_time. Unknown keys are
 * skipped, and missing ones stay null. Every value, counts and flags included, arrives as a
 * String.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of mod dynamic_detail and dynamicComment_comment_list: the post (or comment) on top
 * and the comments under it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AttenDsBean {

    private InfoBean info;
    /**
     * The CommentBean here is the nested AttenDsBean.CommentBean, which shadows the package's own
     * CommentBean inside this class. A missing key leaves this list null, not empty.
     */
    private List<CommentBean> comment;

    public InfoBean getInfo() {
        return info;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InfoBean {

        private String pic;
        private String nickname;
        private String content;
        private String add_time;
        /**
         * isPraise is a String flag, not a boolean, so a missing key yields null rather than
         * false.
         */
        private String isPraise;
        private String up_num;
        private String share_num;
        private String comment_num;
        private String d_pic;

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

        public String getIsPraise() {
            return isPraise;
        }

        public String getUp_num() {
            return up_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getD_pic() {
            return d_pic;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CommentBean {

        /**
         * Only comment rows carry an id; the top InfoBean has no id field.
         */
        private String id;
        private String pic;
        private String nickname;
        private String content;
        private String add_time;
        private String up_num;
        private String comment_num;
        private String isPraise;

        public String getId() {
            return id;
        }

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

        public String getUp_num() {
            return up_num;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getIsPraise() {
            return isPraise;
        }
    }
}
