/*
 * Decodes mod index. The header fields is_have, study, about, length_month, see_month and
 * index_content sit beside info, which holds the course rows. The nested InfoBean is also reused
 * for mod teachCourse rows, so changing its fields affects both replies. All values are Strings,
 * and missing keys stay null.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of mod index: the home header figures and the courses listed under it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeBean {

    private List<InfoBean> info;
    /**
     * is_have is a String flag, so callers compare text; it is null when the key is absent.
     */
    private String is_have;
    private String study;
    private String about;
    /**
     * length_month and see_month come as text; parse them before doing arithmetic.
     */
    private String length_month;
    private String see_month;
    private String index_content;

    public List<InfoBean> getInfo() {
        return info;
    }

    public String getIs_have() {
        return is_have;
    }

    public String getStudy() {
        return study;
    }

    public String getAbout() {
        return about;
    }

    public String getLength_month() {
        return length_month;
    }

    public String getSee_month() {
        return see_month;
    }

    public String getIndex_content() {
        return index_content;
    }

    /**
     * A course row; also the rows of mod teachCourse.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InfoBean {

        private String id;
        private String pic;
        private String name;
        private String comment_num;
        /**
         * The flags here are Strings, null when absent.
         */
        private String is_hot;
        private String is_recommend;
        private String is_auth;

        public String getId() {
            return id;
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
}
