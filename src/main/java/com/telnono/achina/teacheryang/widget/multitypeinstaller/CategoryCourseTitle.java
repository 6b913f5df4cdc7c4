/*
 * Supplies a MultiTypeAdapter with the title row for CategoryCourse items: onCreateViewHolder
 * inflates item_category_title and looks up its text view once, and onBindViewHolder writes only
 * the item's title into it. The holder is static and package-visible, so CategoryItemViewProvider
 * reuses it.
 */
package com.telnono.achina.teacheryang.widget.multitypeinstaller;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.recyclerview.ItemViewProvider;

/**
 * Section title row of the course list (CategoryCourse).
 */
public class CategoryCourseTitle extends ItemViewProvider<CategoryCourse, CategoryCourseTitle.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView, which expects
        // an unattached view.
        return new ViewHolder(inflater.inflate(R.layout.item_category_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CategoryCourse category) {
        holder.tvTitle.setText(category.title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_category_title);
        }
    }
}
