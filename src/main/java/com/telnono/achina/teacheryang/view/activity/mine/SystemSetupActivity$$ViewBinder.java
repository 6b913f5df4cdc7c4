/*
 * Connects SystemSetupActivity to its layout. bind looks up five views by id, stores the four
 * check boxes in the activity's fields and sends clicks on all five to the activity's single
 * onClick method. unbind clears the four fields so the activity no longer holds the views, but it
 * leaves the click listeners in place.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

public class SystemSetupActivity$$ViewBinder<T extends com.telnono.achina.teacheryang.view.activity.mine.SystemSetupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with the id, so each
    // id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.cb_comment, "field 'cbComment' and method 'onClick'");
    target.cbComment = finder.castView(view, R.id.cb_comment, "field 'cbComment'");
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_like, "field 'cbLike' and method 'onClick'");
    target.cbLike = finder.castView(view, R.id.cb_like, "field 'cbLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_attention, "field 'cbAttention' and method 'onClick'");
    target.cbAttention = finder.castView(view, R.id.cb_attention, "field 'cbAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_system_msg, "field 'cbSystemMsg' and method 'onClick'");
    target.cbSystemMsg = finder.castView(view, R.id.cb_system_msg, "field 'cbSystemMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password link is wired only for clicks and has no field, which is why unbind does not
    // touch it.
    view = finder.findRequiredView(source, R.id.tv_alter_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.cbComment = null;
    target.cbLike = null;
    target.cbAttention = null;
    target.cbSystemMsg = null;
  }
}
