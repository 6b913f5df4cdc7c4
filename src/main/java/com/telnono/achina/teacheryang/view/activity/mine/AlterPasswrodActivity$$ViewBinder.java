/*
 * Wires AlterPasswrodActivity to its layout. bind stores the three CustomEditText inputs in the
 * activity's fields and gives six clickable views debounced listeners. The login button's listener
 * calls both onClick methods, while the forget, register and three social icon views call only
 * onClick(View). unbind nulls just the three input fields.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.CustomEditText;

public class AlterPasswrodActivity$$ViewBinder<T extends AlterPasswrodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    // Only the input fields are cleared; the click listeners set in bind keep their reference to
    // the target.
    target.etPhone = null;
    target.etPasswrod = null;
    target.etAgainPasswrod = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (CustomEditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_passwrod, "field 'etPasswrod'");
    target.etPasswrod = (CustomEditText) finder.castView(view, R.id.et_passwrod, "field 'etPasswrod'");
    view = finder.findRequiredView(source, R.id.et_again_passwrod, "field 'etAgainPasswrod'");
    target.etAgainPasswrod = (CustomEditText) finder.castView(view, R.id.et_again_passwrod, "field 'etAgainPasswrod'");
    // One listener serves both bindings of this id. onClick() submits the form first, then
    // onClick(View) runs its switch, whose case for this id does nothing.
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onClick' and method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
        target.onClick(view);
      }
    });
    // Every remaining id must exist in the layout, or findRequiredView throws when the activity
    // binds.
    view = finder.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The three social icons reach cases in onClick(View) that have no action.
    view = finder.findRequiredView(source, R.id.img_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_wb, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }
}
