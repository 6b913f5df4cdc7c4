/*
 * Decodes mod discoveryIndex into five independent lists, one per section of the discovery page.
 * Each list is filled from the JSON key matching its getter, so hotCourse and indexArticle keep
 * their camel case while row fields use snake case. A section missing from the reply leaves its
 * list null rather than empty. Rows keep ids and flags as Strings.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of mod discoveryIndex: carousel, hot courses, recommended and story articles, hot events.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FindBean {

    /**
     * Carousel rows carry no id, only a picture and link_url.
     */
    private List<CarouselBean> carousel;
    /**
     * HotCourseBean has the same fields as HomeBean.InfoBean and SearchCourseBean, but it is a
     * distinct type, so values can't be passed between them without copying.
     */
    private List<HotCourseBean> hotCourse;
    /**
     * RecommendBean, HotActiveBean and IndexArticleBean all have the shape id, name, pic, yet stay
     * separate classes, one per section.
     */
    private List<RecommendBean> recommend;
    private List<HotActiveBean> hotActive;
    private List<IndexArticleBean> indexArticle;

    public List<CarouselBean> getCarousel() {
        return carousel;
    }

    public List<HotCourseBean> getHotCourse() {
        return hotCourse;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<HotActiveBean> getHotActive() {
        return hotActive;
    }

    public List<IndexArticleBean> getIndexArticle() {
        return indexArticle;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CarouselBean {

        private String pic;
        private String link_url;

        public String getPic() {
            return pic;
        }

        /**
         * link_url is kept as raw text; no URL check happens here.
         */
        public String getLink_url() {
            return link_url;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HotCourseBean {

        private String id;
        private String pic;
        private String name;
        private String comment_num;
        /**
         * is_hot, is_recommend and is_auth are String flags; a missing key gives null, not a false
         * value.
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RecommendBean {

        private String id;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HotActiveBean {

        private String id;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IndexArticleBean {

        private String id;
        private String name;
        private String pic;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
