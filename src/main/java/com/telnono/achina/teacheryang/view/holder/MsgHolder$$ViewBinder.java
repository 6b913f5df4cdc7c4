/*
 * Attaches MsgHolder's avatar, name, comment, time and thumbnail fields to the matching views of a
 * message row for ButterKnife. bind finds each id in source and casts the view to the field's type
 * before storing it. unbind sets all five fields back to null.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class MsgHolder$$ViewBinder<T extends com.telnono.achina.teacheryang.view.holder.MsgHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
    target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
  }

  /**
   * Every field assigned in bind is cleared here, so a field added to bind needs a matching line
   * in this method.
   */
  @Override public void unbind(T target) {
    target.imgHeader = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvTime = null;
    target.imgVideo = null;
  }
}
