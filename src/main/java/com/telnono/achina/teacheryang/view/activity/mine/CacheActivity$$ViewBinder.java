/*
 * ButterKnife binder for CacheActivity. bind looks up the three labels in the source, casts them
 * into the target's fields and routes clicks on the clear label to target.onClick; unbind nulls
 * those fields.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

public class CacheActivity$$ViewBinder<T extends CacheActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // member in that error.
    view = finder.findRequiredView(source, R.id.tv_cache_num, "field 'tvCacheNum'");
    target.tvCacheNum = finder.castView(view, R.id.tv_cache_num, "field 'tvCacheNum'");
    view = finder.findRequiredView(source, R.id.tv_occupy_num, "field 'tvOccupyNum'");
    target.tvOccupyNum = finder.castView(view, R.id.tv_occupy_num, "field 'tvOccupyNum'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap starts one
    // clearing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the view.
    target.tvCacheNum = null;
    target.tvOccupyNum = null;
    target.tvClear = null;
  }
}
