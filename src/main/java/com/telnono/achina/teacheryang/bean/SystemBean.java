/*
 * Holds four switch values as raw strings read by Jackson from JSON, skipping unknown keys;
 * nothing here interprets them, so callers decide what each text means.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SystemBean implements Serializable {

    /**
     * Jackson maps getC_switch to c_switch, and likewise for the u_, n_ and s_ variants.
     */
    private String c_switch;
    private String u_switch;
    private String n_switch;
    private String s_switch;

    public SystemBean() {}

    /**
     * The argument is unused, so the fields stay null.
     */
    public SystemBean(String s) {}

    public String getC_switch() {
        return c_switch;
    }

    public void setC_switch(String c_switch) {
        this.c_switch = c_switch;
    }

    public String getU_switch() {
        return u_switch;
    }

    public void setU_switch(String u_switch) {
        this.u_switch = u_switch;
    }

    public String getN_switch() {
        return n_switch;
    }

    public void setN_switch(String n_switch) {
        this.n_switch = n_switch;
    }

    public String getS_switch() {
        return s_switch;
    }

    public void setS_switch(String s_switch) {
        this.s_switch = s_switch;
    }
}
