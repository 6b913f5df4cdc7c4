/*
 * Hooks FundHolder's four text views (name, category, time and turnover) to their layout ids and
 * detaches them in unbind. Each field is found with findRequiredView, so a layout lacking one of
 * these ids fails in bind. castView then checks the view against the field's TextView type. unbind
 * nulls the same four fields.
 */
package com.telnono.achina.teacheryang.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class FundHolder$$ViewBinder<T extends FundHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_turnover, "field 'tvTurnover'");
    target.tvTurnover = finder.castView(view, R.id.tv_turnover, "field 'tvTurnover'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvCategory = null;
    target.tvTime = null;
    target.tvTurnover = null;
  }
}
