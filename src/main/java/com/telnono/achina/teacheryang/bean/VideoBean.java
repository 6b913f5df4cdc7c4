/*
 * Decodes mod itemDetail into one course page. Scalar course and teacher fields sit at the top;
 * first_course is the lesson played first, item holds all lessons, more holds the teacher's other
 * courses split online and offline, comment holds comments and recommend holds related courses.
 * Inside this class the nested CommentBean and RecommendBean shadow the package's top-level
 * CommentBean. Every scalar is a String, and a missing key leaves its field null.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of mod itemDetail: one course, online (is_line "1") or offline, with its lessons, comments
 * and related courses.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoBean {

    private String name;
    private String pic;
    private String type;
    /**
     * is_line is compared as text: "1" is online and any other value offline, per the class
     * comment. Null is also not "1".
     */
    private String is_line;
    /**
     * is_buy and is_collect are String flags, null when missing rather than false.
     */
    private String is_buy;
    private String is_collect;
    /**
     * price and before_price are text, so parse them before comparing or doing sums; no currency
     * or format is fixed here.
     */
    private String price;
    private String before_price;
    private String comment_num;
    /**
     * comment_num and enroll_num are counts kept as text.
     */
    private String enroll_num;
    /**
     * distance is kept as the server sends it; no unit is applied here.
     */
    private String distance;
    /**
     * statement and course_desc are free text stored as received.
     */
    private String statement;
    private String course_desc;
    private String user_id;
    private String user_pic;
    private String teacher_id;
    private String teacher_pic;
    private String teacher_name;
    private String teacher_desc;
    /**
     * Null if the reply has no first_course object, so check it before reading the link.
     */
    private FirstCourseBean first_course;
    private List<ItemBean> item;
    private MoreBean more;
    /**
     * This is VideoBean.CommentBean, not bean.CommentBean, because inside this class the nested
     * name wins.
     */
    private List<CommentBean> comment;
    /**
     * RecommendBean rows use cid where FindBean rows use id.
     */
    private List<RecommendBean> recommend;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getType() {
        return type;
    }

    public String getIs_line() {
        return is_line;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getPrice() {
        return price;
    }

    public String getBefore_price() {
        return before_price;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getEnroll_num() {
        return enroll_num;
    }

    public String getDistance() {
        return distance;
    }

    public String getStatement() {
        return statement;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_pic() {
        return teacher_pic;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public FirstCourseBean getFirst_course() {
        return first_course;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public MoreBean getMore() {
        return more;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    /**
     * The lesson played first.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FirstCourseBean {

        private String course_id;
        private String name;
        private String play_num;
        /**
         * video_link is a plain String; nothing here checks that it is a valid address.
         */
        private String video_link;

        public String getCourse_id() {
            return course_id;
        }

        public String getName() {
            return name;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getVideo_link() {
            return video_link;
        }
    }

    /**
     * One lesson.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ItemBean {

        /**
         * Each lesson carries both cid and course_id, as two separate String keys.
         */
        private String cid;
        private String course_id;
        private String name;
        /**
         * duration is text; its unit and format come from the server.
         */
        private String duration;
        private String play_num;
        private String video_link;

        public String getCid() {
            return cid;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getName() {
            return name;
        }

        public String getDuration() {
            return duration;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getVideo_link() {
            return video_link;
        }
    }

    /**
     * More courses of the same teacher.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MoreBean {

        /**
         * Either list can be null when its key is missing.
         */
        private List<OnlineBean> online;
        private List<OfflineBean> offline;

        public List<OnlineBean> getOnline() {
            return online;
        }

        public List<OfflineBean> getOffline() {
            return offline;
        }

        /**
         * OnlineBean and OfflineBean have identical fields but are distinct types, so code
         * handling both must treat them separately or copy values.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OnlineBean {

            private String cid;
            private String name;
            private String pic;
            private String comment_num;

            public String getCid() {
                return cid;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getComment_num() {
                return comment_num;
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OfflineBean {

            private String cid;
            private String name;
            private String pic;
            private String comment_num;

            public String getCid() {
                return cid;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getComment_num() {
                return comment_num;
            }
        }
    }

    /**
     * Only pic, nickname, content and add_time are read per comment; other keys are skipped.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CommentBean {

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

    /**
     * Same flags as the other course rows, but keyed by cid instead of id.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RecommendBean {

        private String cid;
        private String pic;
        private String name;
        private String comment_num;
        /**
         * Flags are Strings, null when absent.
         */
        private String is_hot;
        private String is_recommend;
        private String is_auth;

        public String getCid() {
            return cid;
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
