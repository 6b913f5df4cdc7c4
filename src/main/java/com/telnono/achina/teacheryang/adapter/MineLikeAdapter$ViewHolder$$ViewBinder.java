/*
 * Finds the required tv_name and img_opt views in the source and assigns them to the holder's
 * tvName and imgOpt fields. The lookup or cast fails with a message naming the field when a view
 * is missing or has the wrong type. unbind sets both fields back to null.
 */
package com.telnono.achina.teacheryang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class MineLikeAdapter$ViewHolder$$ViewBinder<T extends MineLikeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.img_opt, "field 'imgOpt'");
    target.imgOpt = (ImageView) finder.castView(view, R.id.img_opt, "field 'imgOpt'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.imgOpt = null;
  }
}
