package com.telnono.achina.teacheryang.widget.multitypeinstaller;

import com.telnono.achina.teacheryang.widget.recyclerview.GlobalMultiTypePool;

public class MultiTypeInstaller {

    /**
     * Run this before lists bind Category or CategoryCourse items, so each type has its provider
     * registered.
     */
    public static void start() {
        /**
         * Register the view provider and link provider to data types, in your custom
         * application class:
         */
        GlobalMultiTypePool.register(CategoryCourse.class, new CategoryCourseTitle());
        GlobalMultiTypePool.register(Category.class, new CategoryItemViewProvider());
    }
}
