/*
 * Generated binder for ChatActivity. bind resolves the message ListView and the input EditText
 * into the activity's fields and routes taps on the send button to send, while unbind nulls both
 * fields.
 */
package com.telnono.achina.teacheryang.view.activity.easeui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

/**
 * ButterKnife binder: the message list, the input and the send click.
 */
public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    target.lv_message = null;
    target.et_message = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails if the id is absent, and each cast fails on a view of another
    // type.
    view = finder.findRequiredView(source, R.id.lv_message, "field 'lv_message'");
    target.lv_message = (ListView) finder.castView(view, R.id.lv_message, "field 'lv_message'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'et_message'");
    target.et_message = (EditText) finder.castView(view, R.id.et_message, "field 'et_message'");
    view = finder.findRequiredView(source, R.id.bt_send, "method 'send'");
    // The debouncing listener passes the tapped view on to send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.send(view);
      }
    });
  }
}
