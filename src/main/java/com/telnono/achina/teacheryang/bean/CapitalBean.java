package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One row of mod recordLog. type "1" is a course bought, "2" an income, "3" a withdrawal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CapitalBean {

    private String type;
    private String money;
    private String balance_now;
    private String add_time;

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getBalance_now() {
        return balance_now;
    }

    public String getAdd_time() {
        return add_time;
    }
}
