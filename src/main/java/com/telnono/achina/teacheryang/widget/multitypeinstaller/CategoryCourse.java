/*
 * Item holding one course-section title; MultiTypeInstaller registers this type with
 * CategoryCourseTitle in the global type pool.
 */
package com.telnono.achina.teacheryang.widget.multitypeinstaller;

import android.support.annotation.NonNull;

import com.telnono.achina.teacheryang.widget.recyclerview.Item;

public class CategoryCourse implements Item {

    public String title;

    public CategoryCourse(@NonNull String title) {
        this.title = title;
    }
}
