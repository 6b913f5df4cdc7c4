/*
 * Connects the three view fields of OfflineCourseActivity to their layout views through
 * ButterKnife, and clears them again. bind looks up each id in the source and casts the view to
 * the field's type, and the quoted field name identifies the field when an id is missing. unbind
 * nulls the same three fields so the activity no longer holds its views.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class OfflineCourseActivity$$ViewBinder<T extends OfflineCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.app_video_box, "field 'mVideoBox'");
    target.mVideoBox = finder.castView(view, R.id.app_video_box, "field 'mVideoBox'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.ob_scrollview, "field 'mOBScrollview'");
    target.mOBScrollview = finder.castView(view, R.id.ob_scrollview, "field 'mOBScrollview'");
  }
  @Override public void unbind(T target) {
    target.mVideoBox = null;
    target.rlTitle = null;
    target.mOBScrollview = null;
  }
}
