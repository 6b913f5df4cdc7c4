/*
 * Binds EventCommentHolder's picture, name, time and content views to the ids
 * img_video_comment_pic, tv_name, tv_time and tv_content, the same ids CommentHolder uses. Any
 * layout given to this holder must contain all four. bind fails on the first id that is absent or
 * of the wrong type, and unbind nulls all four fields.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class EventCommentHolder$$ViewBinder<T extends EventCommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
