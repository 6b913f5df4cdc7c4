/*
 * Generated binder for MineMoneyActivity. bind fills tvBalance and sends taps on the fund entry to
 * the activity's no-argument onClick, and unbind clears tvBalance.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

/**
 * ButterKnife binder for the balance and the records entry.
 */
public class MineMoneyActivity$$ViewBinder<T extends MineMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    target.tvBalance = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    // castView fails if the tv_balance view is not a TextView.
    target.tvBalance = (TextView) finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_fund, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The tapped view is dropped, because the target method takes no arguments.
        target.onClick();
      }
    });
  }
}
