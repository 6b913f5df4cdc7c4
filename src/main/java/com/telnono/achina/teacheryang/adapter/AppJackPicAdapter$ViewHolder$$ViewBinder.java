/*
 * Finds the required R.id.sdv_icon view in the source and stores it in the holder's sdv_icon
 * field. The lookup and cast fail with a message naming that field. unbind clears the field.
 */
package com.telnono.achina.teacheryang.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class AppJackPicAdapter$ViewHolder$$ViewBinder<T extends AppJackPicAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.sdv_icon, "field 'sdv_icon'");
    target.sdv_icon = (ImageView) finder.castView(view, R.id.sdv_icon, "field 'sdv_icon'");
  }

  @Override public void unbind(T target) {
    target.sdv_icon = null;
  }
}
