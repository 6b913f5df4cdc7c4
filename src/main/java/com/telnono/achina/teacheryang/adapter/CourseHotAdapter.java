/*
 * Renders each hot-word entry's name in a recycled TextView and wires a tap to the course search
 * screen, passing the same name shown on the row.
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
import com.telnono.achina.teacheryang.view.activity.CourseSearchActivity;

import java.util.List;

/**
 * The hot search words of the course page; a tap searches the courses for that word.
 */
public class CourseHotAdapter extends BaseAdapter {
    private Context mContext;
    private List<CourseBean.CatBean> mList;

    public CourseHotAdapter(Context context, List<CourseBean.CatBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CourseBean.CatBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1 has a TextView at its root, so a recycled row and a new one both cast
        // to TextView.
        TextView tvName = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
        final CourseBean.CatBean mBean = mList.get(position);
        tvName.setGravity(Gravity.CENTER);
        tvName.setText(mBean.getName());
        // Set on every call, so a recycled row searches for the word it now shows.
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The word travels as extra "name", the same text the row displays.
                mContext.startActivity(new Intent(mContext, CourseSearchActivity.class).putExtra("name", mBean.getName()));
            }
        });
        return tvName;
    }
}
