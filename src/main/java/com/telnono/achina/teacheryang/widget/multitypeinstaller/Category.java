/*
 * Item holding one category title; MultiTypeInstaller registers this type with
 * CategoryItemViewProvider in the global type pool.
 */
package com.telnono.achina.teacheryang.widget.multitypeinstaller;

import android.support.annotation.NonNull;

import com.telnono.achina.teacheryang.widget.recyclerview.Item;

public class Category implements Item {
    public String title;

    public Category(@NonNull String title) {
        this.title = title;
    }
}
