/*
 * Holds two int totals that Jackson fills from JSON, skipping keys it does not know.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OperBean implements Serializable {


    /**
     * Because these are primitive ints, a key absent from the JSON leaves the value at 0 rather
     * than null.
     */
    private int todayOrder;
    private int todayIncome;

    public OperBean() {}

    public OperBean(String s) {}

    public int getTodayOrder() {
        return todayOrder;
    }

    public void setTodayOrder(int todayOrder) {
        this.todayOrder = todayOrder;
    }

    public int getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(int todayIncome) {
        this.todayIncome = todayIncome;
    }
}
