/*
 * Jackson model with top-level counts and flags, an InfoBean for the profile block and a list of
 * DynamicBean posts. Every value, counts included, is a String; keys the class does not name are
 * skipped, and missing ones stay null.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of mod dynamic_personal: a user's page header and the first page of their posts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AttemHomeBean {

    /**
     * Null when the reply has no dynamic key, not an empty list.
     */
    private List<DynamicBean> dynamic;
    private InfoBean info;
    /**
     * Fields have getters only; Jackson names each property from its getter, so getTeacher_id
     * reads key teacher_id and getIsPraise key isPraise, and fills the private field behind it.
     */
    private String teacher_id;
    private String learn_num;
    private String teach_num;
    /**
     * Flags are kept as strings, so callers compare text, not booleans.
     */
    private String is_attention;
    private String is_teacher;

    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getLearn_num() {
        return learn_num;
    }

    public String getTeach_num() {
        return teach_num;
    }

    public String getIs_attention() {
        return is_attention;
    }

    public String getIs_teacher() {
        return is_teacher;
    }

    /**
     * Profile block; counts such as fans_num are strings that a caller must parse before any
     * arithmetic.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InfoBean {

        private String pic;
        private String attention_num;
        private String fans_num;
        private String name;
        private String province;
        private String city;
        private String area;
        private String gender;

        public String getPic() {
            return pic;
        }

        public String getAttention_num() {
            return attention_num;
        }

        public String getFans_num() {
            return fans_num;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getGender() {
            return gender;
        }
    }

    /**
     * One post; the counters up_num, share_num and comment_num are strings, and add_time is kept
     * as the raw text received.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DynamicBean {

        private String id;
        private String pic;
        private String nickname;
        private String content;
        private String add_time;
        private String isPraise;
        private String up_num;
        private String share_num;
        private String comment_num;
        private String d_pic;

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
}
