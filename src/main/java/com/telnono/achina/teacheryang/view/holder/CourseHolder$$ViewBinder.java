/*
 * Connects CourseHolder's six view fields to the views with the matching ids: one image, three
 * icons that CourseHolder shows or hides by flag, an intro text and a count text. unbind clears
 * them again. Each lookup in bind goes through finder.findRequiredView, which fails if the id is
 * missing from source. castView then fails if the view is not the field's declared type.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class CourseHolder$$ViewBinder<T extends CourseHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Nulling every bound field lets the holder drop its references to these views; any field read
   * after this is null until the next bind.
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
