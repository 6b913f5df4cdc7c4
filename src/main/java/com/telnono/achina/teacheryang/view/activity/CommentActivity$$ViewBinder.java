/*
 * Connects CommentActivity's seven view fields to the views found by resource id in the given
 * source. It also makes taps on the publish view and the comment-count view call the activity's
 * onClick and onCommentClick. Every lookup is required, so bind fails if an id is missing from the
 * inflated layout or its view has a different type. unbind sets the same seven fields back to
 * null.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;

public class CommentActivity$$ViewBinder<T extends com.telnono.achina.teacheryang.view.activity.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All lookups reuse the one view local. The text argument names the field, or field and
    // method, and appears in the error raised when the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = (LoadingView) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.rl_review, "field 'rlReview'");
    target.rlReview = (RelativeLayout) finder.castView(view, R.id.rl_review, "field 'rlReview'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etContent'");
    target.etContent = (CustomEditText) finder.castView(view, R.id.et_name, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = (TextView) finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on publish
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onCommentClick'");
    target.tvCommentNum = (TextView) finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCommentClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.fl_loading = null;
    target.mRecyclerView = null;
    target.rlReview = null;
    target.etContent = null;
    target.tv_publish = null;
    target.tvCommentNum = null;
  }
}
