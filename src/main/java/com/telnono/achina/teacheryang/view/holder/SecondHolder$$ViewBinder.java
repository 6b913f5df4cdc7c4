/*
 * Ties SecondHolder's four image fields and two text fields to the views of a video row for
 * ButterKnife. bind fetches each id from source through the finder and casts the view to the
 * field's type before assigning it. unbind clears all six fields.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class SecondHolder$$ViewBinder<T extends com.telnono.achina.teacheryang.view.holder.SecondHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted field name is used
    // in that error.
    view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
    target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
    view = finder.findRequiredView(source, R.id.img_hot, "field 'imgHot'");
    target.imgHot = finder.castView(view, R.id.img_hot, "field 'imgHot'");
    view = finder.findRequiredView(source, R.id.img_with, "field 'imgWith'");
    target.imgWith = finder.castView(view, R.id.img_with, "field 'imgWith'");
    view = finder.findRequiredView(source, R.id.img_push, "field 'imgPush'");
    target.imgPush = finder.castView(view, R.id.img_push, "field 'imgPush'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
  }

  /**
   * The fields are cleared in the same order bind assigns them, so a field missing from either
   * list is easy to spot.
   */
  @Override public void unbind(T target) {
    target.imgVideo = null;
    target.imgHot = null;
    target.imgWith = null;
    target.imgPush = null;
    target.tvIntro = null;
    target.tvCommentNum = null;
  }
}
