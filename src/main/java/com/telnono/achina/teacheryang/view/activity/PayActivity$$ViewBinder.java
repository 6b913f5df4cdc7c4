/*
 * Generated view binder for PayActivity. bind looks up the price text and wires the three payment
 * entries to the activity's onClick, and unbind clears the price field.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

/**
 * ButterKnife binder for the price and the three ways to pay.
 */
public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listeners stay on their views.
    target.tvMoney = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, and castView fails when the view is not
    // a TextView.
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // The three ways share one debounced listener that passes the tapped view on.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    };
    // Each entry passes itself to onClick, so the activity can tell the ways apart by view id.
    finder.<View>findRequiredView(source, R.id.tv_alipay, "method 'onClick'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.tv_wxpay, "method 'onClick'").setOnClickListener(listener);
    finder.<View>findRequiredView(source, R.id.tv_unionpay, "method 'onClick'").setOnClickListener(listener);
  }
}
