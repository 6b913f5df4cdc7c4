/*
 * Wires AboutMineActivity to its layout. bind looks up each view by id and casts the two text
 * views into the activity's fields. It gives the phone row and the statement text debounced click
 * listeners that call toTel and toStatement. unbind clears only the two fields, and the listeners
 * stay attached.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;

public class AboutMineActivity$$ViewBinder<T extends AboutMineActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    target.tv_version = null;
    target.tv_tel_num = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field or method in
    // its message.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = (TextView) finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.tv_tel_num, "field 'tv_tel_num'");
    target.tv_tel_num = (TextView) finder.castView(view, R.id.tv_tel_num, "field 'tv_tel_num'");
    view = finder.findRequiredView(source, R.id.rl_tel, "method 'toTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toTel(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statement, "method 'toStatement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toStatement(view);
      }
    });
  }
}
