/*
 * Finds the required ViewPager vp_viewPager in the bind source, stores it in
 * ShowPicLargeActivity.mViewPager, and clears that field on unbind. ButterKnife.bind(this) in the
 * activity's onCreate runs it after setContentView.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class ShowPicLargeActivity$$ViewBinder<T extends ShowPicLargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_viewPager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_viewPager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
