package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One comment of mod comment. cid is the course commented on. isDelete is only kept on the
 * client: marked for deletion or not.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MineCMBean {

    private String id;
    private String cid;
    private String name;
    private String pic;
    private String nickname;
    private String content;
    private String add_time;
    private boolean isDelete;

    public String getId() {
        return id;
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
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

    public boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }
}
