/*
 * One id and name pair from assets/area.json. Unlike the reply beans it has setters, so callers
 * can build or change entries as well as read them.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One province, city or district of assets/area.json.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityBean {

    private String id;
    private String city_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
