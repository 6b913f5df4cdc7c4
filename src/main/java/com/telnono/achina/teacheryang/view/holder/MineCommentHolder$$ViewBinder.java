/*
 * Connects MineCommentHolder's six view fields to the views of a comment row for ButterKnife, and
 * detaches them again. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it on target. unbind clears the same six fields, so a field
 * added to one method must be added to the other as well.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class MineCommentHolder$$ViewBinder<T extends com.telnono.achina.teacheryang.view.holder.MineCommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The quoted field name is used only
    // in that failure's message.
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
  }

  @Override public void unbind(T target) {
    target.cbSelect = null;
    target.imgPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvCourse = null;
  }
}
