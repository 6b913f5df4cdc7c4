/*
 * Binds each view field of AttenCommentActivity to the view with the matching resource id inside
 * source, and clears those fields again on unbind. bind looks up each required view, casts it to
 * the field's type and stores it. The publish and praise views also get debounced click listeners
 * that forward to the activity's onClick and onPraiseClick. unbind sets the same thirteen fields
 * back to null, so the activity keeps no view references after it.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;

// Generated code from Butter Knife. Do not modify!
public class AttenCommentActivity$$ViewBinder<T extends com.telnono.achina.teacheryang.view.activity.AttenCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the field in its description, when an id is not found in
   * source, so every id here must exist in the activity's layout; castView then checks that the
   * found view fits the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // A single lookup serves both the field and the click listener, which is why the description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // the first, so a fast double tap calls onClick at most once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is dropped because the activity's onClick takes no arguments;
          // target is the final instance captured by bind.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.img_video_comment_pic, "field 'imgVideoCommentPic'");
    target.imgVideoCommentPic = finder.castView(view, R.id.img_video_comment_pic, "field 'imgVideoCommentPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // The praise CheckBox toggles its own checked state on click, and this listener also sends the
    // like request through onPraiseClick.
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onPraiseClick'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPraiseClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.fl_loading = null;
    target.mRecyclerView = null;
    target.rlReview = null;
    target.etContent = null;
    target.tv_publish = null;
    target.imgVideoCommentPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvPraise = null;
    target.tvComment = null;
    target.tvCommentNum = null;
  }
}
