/*
 * Shows each category name as a centred single-line row and starts an activity when a row is
 * tapped. The list is held as given; getCount and getView read it directly.
 */
package com.telnono.achina.teacheryang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnono.achina.teacheryang.bean.CourseBean;
import com.telnono.achina.teacheryang.view.activity.AllClassifyActivity;
import com.telnono.achina.teacheryang.view.activity.SecondClassifyActivity;

import java.util.List;

/**
 * The categories of the course page; a tap lists the courses of that category, and the last
 * entry, id "-1" ("全部分类"), opens all categories.
 */
public class CourseClassifyAdapter extends BaseAdapter {
    private Context mContext;
    private List<CourseBean.CategoryBean> mList;

    public CourseClassifyAdapter(Context context, List<CourseBean.CategoryBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CourseBean.CategoryBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1 has a TextView at its root, so both a recycled and a new row cast to
        // TextView.
        TextView tvName = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
        final CourseBean.CategoryBean mBean = mList.get(position);
        tvName.setGravity(Gravity.CENTER);
        tvName.setText(mBean.getName());
        // The listener is set on each call, so a recycled row opens the category now shown in it,
        // not the one it first held.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared as a string: the id "-1" marks the all-categories entry, which is
                // opened with no extra.
                if (mBean.getId().equals("-1")) {
                    mContext.startActivity(new Intent(mContext, AllClassifyActivity.class));
                } else {
                    // The category id goes under extra "id" for the second-level screen.
                    mContext.startActivity(new Intent(mContext, SecondClassifyActivity.class).putExtra("id", mBean.getId()));
                }
            }
        });
        return tvName;
    }
}
