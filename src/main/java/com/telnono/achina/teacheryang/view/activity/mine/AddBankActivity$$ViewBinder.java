/*
 * Wires AddBankActivity to its layout. bind finds the four CustomEditText inputs by id and stores
 * them in the activity's fields, then gives the confirm button a debounced listener that calls
 * onClick. unbind nulls the four fields but leaves the listener on the button.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.CustomEditText;

public class AddBankActivity$$ViewBinder<T extends AddBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    target.etBankName = null;
    target.etBankNumber = null;
    target.etName = null;
    target.etBankAddress = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the id is absent, and castView fails if the view is not a
    // CustomEditText.
    view = finder.findRequiredView(source, R.id.et_bank_name, "field 'etBankName'");
    target.etBankName = (CustomEditText) finder.castView(view, R.id.et_bank_name, "field 'etBankName'");
    view = finder.findRequiredView(source, R.id.et_bank_number, "field 'etBankNumber'");
    target.etBankNumber = (CustomEditText) finder.castView(view, R.id.et_bank_number, "field 'etBankNumber'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (CustomEditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_bank_address, "field 'etBankAddress'");
    target.etBankAddress = (CustomEditText) finder.castView(view, R.id.et_bank_address, "field 'etBankAddress'");
    // The confirm button itself is not stored; only its listener keeps a reference to the target.
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }
}
