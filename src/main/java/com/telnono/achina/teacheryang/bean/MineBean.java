/*
 * Decodes mod myself into profile and counter fields, teacher_status, customerServiceId and item,
 * a list of a teacher's courses. Values are Strings, and missing keys stay null.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Reply of mod myself. teacher_status is one of "-2", "-1", "1", "2", "3", "4"; item holds up to three
 * courses of a teacher.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MineBean {

    private String user_id;
    private String pic;
    private String nickname;
    private String collect_num;
    private String comment_num;
    /**
     * balance is text, so parse it before doing sums.
     */
    private String balance;
    /**
     * Kept as the raw String. The six codes listed above are compared as text, and a value outside
     * them, or null, reaches the caller unchanged.
     */
    private String teacher_status;
    private String customerServiceId;
    /**
     * Null when the key is absent. The cap of three comes from the server; nothing here trims the
     * list.
     */
    private List<ItemBean> item;

    public String getUser_id() {
        return user_id;
    }

    public String getPic() {
        return pic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getBalance() {
        return balance;
    }

    public String getTeacher_status() {
        return teacher_status;
    }

    public String getCustomerServiceId() {
        return customerServiceId;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ItemBean {

        private String id;
        private String pic;
        private String name;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }
    }
}
