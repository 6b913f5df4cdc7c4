/*
 * Wires CommentHolder's four view fields to their layout views and clears them again. bind looks
 * each id up in source through the finder and casts the result to the field's type. unbind sets
 * the same fields to null, so it belongs after bind once the holder's views are released.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class CommentHolder$$ViewBinder<T extends CommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name is what its error message names.
    view = finder.findRequiredView(source, R.id.img_video_comment_pic, "field 'imgVideoCommentPic'");
    target.imgVideoCommentPic = finder.castView(view, R.id.img_video_comment_pic, "field 'imgVideoCommentPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.imgVideoCommentPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
