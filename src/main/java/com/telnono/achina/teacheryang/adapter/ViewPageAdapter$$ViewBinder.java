/*
 * Binds the sdv_icon view of a ViewPageAdapter's layout into its sdvIcon field, failing when the
 * id is absent, and clears that field on unbind.
 */
package com.telnono.achina.teacheryang.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class ViewPageAdapter$$ViewBinder<T extends ViewPageAdapter> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdv_icon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdv_icon, "field 'sdvIcon'");
  }

  @Override public void unbind(T target) {
    target.sdvIcon = null;
  }

}
