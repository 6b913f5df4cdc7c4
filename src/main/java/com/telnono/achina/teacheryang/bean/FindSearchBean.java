/*
 * Decodes mod searchCourse1 into num, the count of all matches, and info, one page of rows.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of mod searchCourse1: the number of courses found and one page of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindSearchBean {

    /**
     * num is a String and counts every match, while info holds one page, so the size of info can
     * be smaller.
     */
    private String num;
    private List<InfoBean> info;

    public String getNum() {
        return num;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InfoBean {

        private String id;
        private String pic;
        private String name;
        /**
         * Rows carry play_num rather than comment_num.
         */
        private String play_num;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getPlay_num() {
            return play_num;
        }
    }
}
