/*
 * Binds MotionHolder's image and two text fields to their views in the row for ButterKnife,
 * looking up each by id in source and casting it to the field's type. unbind sets the same three
 * fields back to null, so the holder drops its view references.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class MotionHolder$$ViewBinder<T extends com.telnono.achina.teacheryang.view.holder.MotionHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name appears in its message.
    view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
    target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
    view = finder.findRequiredView(source, R.id.tv_motion_name, "field 'tvMotionName'");
    target.tvMotionName = finder.castView(view, R.id.tv_motion_name, "field 'tvMotionName'");
    view = finder.findRequiredView(source, R.id.tv_motion_time, "field 'tvMotionTime'");
    target.tvMotionTime = finder.castView(view, R.id.tv_motion_time, "field 'tvMotionTime'");
  }

  @Override public void unbind(T target) {
    target.imgVideo = null;
    target.tvMotionName = null;
    target.tvMotionTime = null;
  }
}
