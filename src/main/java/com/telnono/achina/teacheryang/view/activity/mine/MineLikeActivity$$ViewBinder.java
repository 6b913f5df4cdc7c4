/*
 * Binds the preference screen for Butter Knife. bind stores the strip layout and the grid in the
 * target and routes the confirm button to the target's no-argument onClick. unbind nulls only the
 * two fields.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.AllGridView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MineLikeActivity$$ViewBinder<T extends com.telnono.achina.teacheryang.view.activity.mine.MineLikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_layout_like, "field 'llLayoutLike'");
    target.llLayoutLike = finder.castView(view, R.id.ll_layout_like, "field 'llLayoutLike'");
    view = finder.findRequiredView(source, R.id.grd_like, "field 'grdLike'");
    target.grdLike = finder.castView(view, R.id.grd_like, "field 'grdLike'");
    // The confirm button has no field, only a click binding, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.bt_ensure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.llLayoutLike = null;
    target.grdLike = null;
  }
}
