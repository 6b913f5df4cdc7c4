/*
 * Binds the ten view fields of an AttemHolder to the views with matching ids under source, and
 * unbind sets every one to null. Each id must be present, since findRequiredView fails otherwise,
 * and castView gives each view the type of its field.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.nineGrid.NineGridView;

public class AttemHolder$$ViewBinder<T extends com.telnono.achina.teacheryang.view.holder.AttemHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = finder.castView(view, R.id.img_pic, "field 'imgPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.img_down_report, "field 'imgDownReport'");
    target.imgDownReport = finder.castView(view, R.id.img_down_report, "field 'imgDownReport'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // ngv_pics must be a NineGridView, the widget that AttemHolder hands a picture adapter;
    // tv_praise below must likewise be a CheckBox.
    view = finder.findRequiredView(source, R.id.ngv_pics, "field 'ngvPics'");
    target.ngvPics = finder.castView(view, R.id.ngv_pics, "field 'ngvPics'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    // tv_share and img_down_report are the views that AttemHolder hangs its share dialog and
    // report menu on, so removing either from the layout makes bind fail before any tap.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
  }

  /**
   * Clearing all ten fields releases the holder's references to its views; a field bound above but
   * left out here would keep its view.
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
