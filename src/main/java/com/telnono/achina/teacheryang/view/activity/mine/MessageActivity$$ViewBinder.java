/*
 * Generated binder for MessageActivity. bind hooks the notice, fans, praise, message and chat
 * entries to the activity's onClick through one shared debounced listener; there are no bound
 * fields, so unbind has nothing to clear.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

/**
 * ButterKnife binder for the message centre's entries, which share one click method.
 */
public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The tapped view is passed on so that onClick can branch on its id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    };
    // Each entry must exist in the layout, or binding fails here.
    finder.<View>findRequiredView(source, R.id.tv_notice, "method 'onClick'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.tv_fans, "method 'onClick'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.tv_praise, "method 'onClick'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.tv_msg, "method 'onClick'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.tv_chat, "method 'onClick'").setOnClickListener(listener);
  }
}
