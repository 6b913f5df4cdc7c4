package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One start picture of mod startpic.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetstartBean {
}
