/*
 * Connects a MineRecyclerAdapter.ViewHolder to the views of one inflated comment row. bind finds
 * each of seven views by id in the source view and stores it, cast to the field's type, in the
 * matching holder field. unbind sets all seven fields back to null. ButterKnife.bind, called in
 * the holder's constructor, reaches this class by its name.
 */
package com.telnono.achina.teacheryang.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class MineRecyclerAdapter$ViewHolder$$ViewBinder<T extends MineRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row layout, and the quoted text names
    // the field in that error. The same find-then-cast pair repeats for every field below.
    view = finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'");
    target.cbSelect = finder.castView(view, R.id.cb_select, "field 'cbSelect'");
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_course, "field 'tvCourse'");
    target.tvCourse = finder.castView(view, R.id.tv_course, "field 'tvCourse'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rl_header, "field 'rlHeader'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views once binding is released.
    target.cbSelect = null;
    target.imgPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvCourse = null;
    target.rlHeader = null;
  }
}
