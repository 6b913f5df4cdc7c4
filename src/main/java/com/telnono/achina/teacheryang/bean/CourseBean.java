/*
 * Decodes mod courseList into one of two page layouts, chosen by tag. When tag is "2" the caller
 * reads cat, category and info; any other value means data, whose rows group courses by date.
 * Fields of the layout not in use are left null when the reply omits them. All values are Strings.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.telnono.achina.teacheryang.widget.recyclerview.Item;

import java.util.List;

/**
 * Reply of mod courseList. tag "2" means the user has no course yet: then cat (hot words), category
 * and info (courses to try) fill the page; otherwise data holds the courses grouped by date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CourseBean {

    private String tag;
    /**
     * Holds DataBean.InfoBean rows, not the top-level InfoBean below; the two classes share a name
     * but differ in fields.
     */
    private List<DataBean> data;
    private List<CatBean> cat;
    private List<CategoryBean> category;
    private List<InfoBean> info;

    public String getTag() {
        return tag;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<CatBean> getCat() {
        return cat;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {

        private String date;
        /**
         * Inside DataBean the name InfoBean resolves to the nested DataBean.InfoBean, which
         * shadows CourseBean.InfoBean.
         */
        private List<InfoBean> info;

        public String getDate() {
            return date;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        /**
         * is_over "2" hides the finished mark.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class InfoBean implements Item {

            /**
             * This row type implements Item, so rows of data can be handed to code that takes an
             * Item; CourseBean.InfoBean does not implement it.
             */
            private String id;
            private String name;
            private String category;
            private String pic;
            private String is_over;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCategory() {
                return category;
            }

            public String getPic() {
                return pic;
            }

            public String getIs_over() {
                return is_over;
            }
        }
    }

    /**
     * A hot search word.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CatBean {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * CategoryBean alone in this reply has setters, so its id and name can be changed after
     * decoding.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CategoryBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A course to try, shown when tag is "2". It has comment_num where DataBean.InfoBean has
     * category and is_over.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InfoBean {

        private String id;
        private String name;
        private String comment_num;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getPic() {
            return pic;
        }
    }
}
