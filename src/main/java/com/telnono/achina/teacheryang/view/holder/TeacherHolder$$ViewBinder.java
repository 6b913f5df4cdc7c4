/*
 * Connects the views of a TeacherHolder row to its fields. bind looks up each required view by
 * resource id in the source, casts it to the field's type and assigns it. unbind clears the same
 * ten fields to null. Each lookup carries a field description that ButterKnife puts in the error
 * it raises when the id is missing from the layout.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class TeacherHolder$$ViewBinder<T extends TeacherHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * bind must run before any holder code reads these fields, since they stay null until then. The
   * order of the lookups does not change the result.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    // castView casts to the field's declared type, here ImageView. The id and description only
    // feed its error message when the view has a different type.
    target.imgPic = finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.img_down_report, "field 'imgDownReport'");
    target.imgDownReport = finder.castView(view, R.id.img_down_report, "field 'imgDownReport'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ngv_pics, "field 'ngvPics'");
    target.ngvPics = finder.castView(view, R.id.ngv_pics, "field 'ngvPics'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
  }

  /**
   * Dropping each reference lets the views be released while the holder object lives on. After
   * this call the fields must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imgPic = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgDownReport = null;
    target.tvContent = null;
    target.ngvPics = null;
    target.tvPraise = null;
    target.tvComment = null;
    target.tvShare = null;
    target.llLayout = null;
  }
}
