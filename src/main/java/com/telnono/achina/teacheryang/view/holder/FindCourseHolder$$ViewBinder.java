/*
 * Assigns FindCourseHolder's image, intro and count views from source by id and casts each to its
 * field type, failing on the first one that is missing or mistyped. unbind resets the three fields
 * to null. Only these three ids are required, so this holder's layout does not need the icon views
 * that CourseHolder and HomeHolder look up.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class FindCourseHolder$$ViewBinder<T extends FindCourseHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
    target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
  }

  @Override public void unbind(T target) {
    target.imgVideo = null;
    target.tvIntro = null;
    target.tvCommentNum = null;
  }
}
