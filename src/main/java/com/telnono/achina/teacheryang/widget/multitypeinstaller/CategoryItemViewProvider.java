/*
 * Draws Category items with the same item_category_title layout and holder as CategoryCourseTitle,
 * so both item types look alike and only the bound class differs.
 */
package com.telnono.achina.teacheryang.widget.multitypeinstaller;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.recyclerview.ItemViewProvider;

/**
 * Title row of a first-level category (Category) in the category grid; the same row as
 * CategoryCourseTitle's.
 */
public class CategoryItemViewProvider extends ItemViewProvider<Category, CategoryCourseTitle.ViewHolder> {

    @NonNull
    @Override
    protected CategoryCourseTitle.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CategoryCourseTitle.ViewHolder(inflater.inflate(R.layout.item_category_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CategoryCourseTitle.ViewHolder holder, @NonNull Category category) {
        // A recycled holder keeps its previous text until this call overwrites it with the new
        // category's title.
        holder.tvTitle.setText(category.title);
    }
}
