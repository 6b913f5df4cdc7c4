/*
 * Copies four views from an inflated layout into the matching fields of a FindFragment, and clears
 * those fields again. bind looks up each view by its id and casts it to the field's type. unbind
 * sets the same four fields to null so the fragment stops holding the old view tree.
 */
package com.telnono.achina.teacheryang.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lzy.imagepicker.crystalviewpager.CrystalViewPager;
import com.telnono.achina.teacheryang.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string names the target field in the error raised when the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.vp_pic, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_pic, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ll_course, "field 'llCourse'");
    target.llCourse = finder.castView(view, R.id.ll_course, "field 'llCourse'");
    view = finder.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'");
    target.llRecommend = finder.castView(view, R.id.ll_recommend, "field 'llRecommend'");
    view = finder.findRequiredView(source, R.id.ll_layout_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.ll_layout_indicator, "field 'mIndicator'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.llCourse = null;
    target.llRecommend = null;
    target.mIndicator = null;
  }
}
