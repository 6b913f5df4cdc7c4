/*
 * Connects ApplyTeacherActivity's annotated view fields to the views of its layout and sends
 * clicks back to it. bind looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on target. Six of the views also get a debounced listener that
 * forwards each click to target.onClick, which then switches on the view id. unbind nulls the same
 * nineteen fields but leaves those listeners on the views.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

/**
 * Typed on T extends ApplyTeacherActivity, so the same binder can fill the fields of that activity
 * or of any subclass of it.
 */
public class ApplyTeacherActivity$$ViewBinder<T extends ApplyTeacherActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks one of these ids makes binding fail
   * with the quoted description naming the field, instead of leaving the field null; castView
   * reports the same description when the view's class does not match the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every id, so each listener must be attached right after
    // its own lookup, before view is reassigned to the next id.
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onClick'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a fast double
    // tap on the header reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_ems, "field 'etEms'");
    target.etEms = finder.castView(view, R.id.et_ems, "field 'etEms'");
    view = finder.findRequiredView(source, R.id.et_occupation, "field 'etOccupation'");
    target.etOccupation = finder.castView(view, R.id.et_occupation, "field 'etOccupation'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'etUnit'");
    target.etUnit = finder.castView(view, R.id.et_unit, "field 'etUnit'");
    // etCity is bound as a TextView, not an edit field; its click is what opens the city picker in
    // onClick.
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = finder.castView(view, R.id.et_city, "field 'etCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_minute_city, "field 'etMinuteCity'");
    target.etMinuteCity = finder.castView(view, R.id.et_minute_city, "field 'etMinuteCity'");
    view = finder.findRequiredView(source, R.id.tv_bank_opening, "field 'tvBankOpening'");
    target.tvBankOpening = finder.castView(view, R.id.tv_bank_opening, "field 'tvBankOpening'");
    view = finder.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber'");
    target.tvBankNumber = finder.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_site, "field 'tvBankSite'");
    target.tvBankSite = finder.castView(view, R.id.tv_bank_site, "field 'tvBankSite'");
    view = finder.findRequiredView(source, R.id.gv_put_pick, "field 'gvPutPick'");
    target.gvPutPick = finder.castView(view, R.id.gv_put_pick, "field 'gvPutPick'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onClick'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bank, "field 'llBank'");
    target.llBank = finder.castView(view, R.id.ll_bank, "field 'llBank'");
    // The checkbox's click goes through the same onClick as the buttons, where its checked state
    // enables or disables the submit button.
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree' and method 'onClick'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the listeners set in bind stay attached to the
   * views and keep a reference to target for as long as those views live.
   */
  @Override public void unbind(T target) {
    target.imgHeader = null;
    target.etName = null;
    target.etPhone = null;
    target.etEms = null;
    target.etOccupation = null;
    target.etUnit = null;
    target.etCity = null;
    target.etMinuteCity = null;
    target.tvBankOpening = null;
    target.tvBankNumber = null;
    target.tvBankName = null;
    target.tvBankSite = null;
    target.gvPutPick = null;
    target.etDescribe = null;
    target.tvProtocol = null;
    target.tvBank = null;
    target.llBank = null;
    target.cbAgree = null;
    target.btSubmit = null;
  }
}
