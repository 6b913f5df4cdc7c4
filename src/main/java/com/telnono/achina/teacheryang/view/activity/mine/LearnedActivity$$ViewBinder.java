/*
 * Binds LearnedActivity's indicator TextView, RadioGroup and ViewPager to its fields by id,
 * casting each found view to the field's type, and unbind clears those fields. If any of the three
 * ids is missing from the layout, bind fails, and the error names the quoted field.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class LearnedActivity$$ViewBinder<T extends LearnedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.tv_indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.rg_rradio, "field 'mRradio'");
    target.mRradio = finder.castView(view, R.id.rg_rradio, "field 'mRradio'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's hold on these views.
    target.mIndicator = null;
    target.mRradio = null;
    target.mViewPager = null;
  }
}
