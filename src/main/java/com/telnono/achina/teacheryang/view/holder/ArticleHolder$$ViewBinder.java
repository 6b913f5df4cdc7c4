/*
 * Wires an ArticleHolder's three view fields to the views with matching ids under source, and
 * clears them on unbind. findRequiredView fails when an id is missing, and castView gives each
 * view its field's type, so the layout must hold an ImageView and two TextViews with these ids.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class ArticleHolder$$ViewBinder<T extends com.telnono.achina.teacheryang.view.holder.ArticleHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_video, "field 'imgVideo'");
    target.imgVideo = finder.castView(view, R.id.img_video, "field 'imgVideo'");
    view = finder.findRequiredView(source, R.id.tv_motion_name, "field 'tvMotionName'");
    target.tvMotionName = finder.castView(view, R.id.tv_motion_name, "field 'tvMotionName'");
    view = finder.findRequiredView(source, R.id.tv_motion_time, "field 'tvMotionTime'");
    target.tvMotionTime = finder.castView(view, R.id.tv_motion_time, "field 'tvMotionTime'");
  }

  /**
   * Setting the fields to null drops the holder's references to the views.
   */
  @Override public void unbind(T target) {
    target.imgVideo = null;
    target.tvMotionName = null;
    target.tvMotionTime = null;
  }
}
