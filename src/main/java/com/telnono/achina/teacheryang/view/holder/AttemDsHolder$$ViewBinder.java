/*
 * Binds the six view fields of an AttemDsHolder to the views with matching ids under source, and
 * unbind sets them all back to null. findRequiredView fails when an id is missing from the layout,
 * and castView gives each view its field's type.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class AttemDsHolder$$ViewBinder<T extends com.telnono.achina.teacheryang.view.holder.AttemDsHolder> implements ButterKnife.ViewBinder<T> {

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
    // tv_praise becomes the CheckBox field that AttemDsHolder checks and listens on for likes, so
    // the layout must use a CheckBox there.
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
  }

  /**
   * unbind must clear exactly the fields that bind sets; a field added in one place needs its
   * match in the other.
   */
  @Override public void unbind(T target) {
    target.imgVideoCommentPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvPraise = null;
    target.tvComment = null;
  }
}
