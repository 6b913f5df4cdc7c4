/*
 * Connects AttentionDetailsActivity's annotated view fields to views in its layout and wires the
 * publish button. bind looks up six views by id, casts each to its field's type and stores it on
 * the target. The publish view also gets a click listener that calls the activity's onClick().
 * unbind sets the same six fields back to null.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

public class AttentionDetailsActivity$$ViewBinder<T extends AttentionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is missing from source, so a layout without any of these ids
   * fails here rather than leaving a field null. The string argument only names the field in that
   * error message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_review, "field 'rlReview'");
    target.rlReview = finder.castView(view, R.id.rl_review, "field 'rlReview'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_name, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
    // DebouncingOnClickListener drops extra taps that arrive before the first one is handled, so
    // one quick double tap on publish sends a single comment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Nulling the fields lets the views be collected after the activity is torn down; any later use
   * of these fields then needs a null check.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.fl_loading = null;
    target.mRecyclerView = null;
    target.rlReview = null;
    target.etContent = null;
    target.tv_publish = null;
  }
}
