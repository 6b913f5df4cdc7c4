/*
 * Holds one collected post as Jackson reads it from JSON, with every value, counts included, kept
 * as a String so numeric text is stored exactly as received, and it is Serializable so an instance
 * can go through Java serialization whole.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * With ignoreUnknown, JSON keys that match no property here are skipped instead of making
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectBean implements Serializable {

    private String id;
    /**
     * Underscore names line up with JSON keys through the accessors: getAdd_time and setAdd_time
     * give the property add_time.
     */
    private String add_time;
    private String content;
    private String d_pic;
    private String pic;
    private String up_num;
    private String share_num;
    private String nickname;
    private String comment_num;

    private String isPraise;

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public CollectBean() {}

    /**
     * The argument is not read, so the result has every field null, as with the no-argument
     * constructor.
     */
    public CollectBean(String s) {}

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getD_pic() {
        return d_pic;
    }

    public void setD_pic(String d_pic) {
        this.d_pic = d_pic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getUp_num() {
        return up_num;
    }

    public void setUp_num(String up_num) {
        this.up_num = up_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
