/*
 * Maps one first-level category of mod categoryList; its child list holds the sub-categories, each
 * an id and a name.
 */
package com.telnono.achina.teacheryang.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One first-level category of mod categoryList with its sub-categories.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassifyBean {

    private String name;
    /**
     * Null, not empty, when the key is missing.
     */
    private List<ChildBean> child;

    public String getName() {
        return name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChildBean {

        /**
         * id is kept as a String, like every value here.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
