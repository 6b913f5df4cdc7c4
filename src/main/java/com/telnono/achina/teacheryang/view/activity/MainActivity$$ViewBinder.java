package com.telnono.achina.teacheryang.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.NoScrollViewPager;

/**
 * Binds the pager and tab buttons only; tab changes are handled by the RadioGroup listener set in
 * initView. A missing id throws.
 */
public class MainActivity$$ViewBinder<T extends MainActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.nsv_frame, "field 'mFrame'");
    target.mFrame = ((NoScrollViewPager)finder.castView(view, R.id.nsv_frame, "field 'mFrame'"));
    view = (View)finder.findRequiredView(source, R.id.rb_home, "field 'mHome'");
    target.mHome = ((RadioButton)finder.castView(view, R.id.rb_home, "field 'mHome'"));
    view = (View)finder.findRequiredView(source, R.id.rb_nearby, "field 'mNearby'");
    target.mNearby = ((RadioButton)finder.castView(view, R.id.rb_nearby, "field 'mNearby'"));
    view = (View)finder.findRequiredView(source, R.id.rb_community, "field 'mCommunity'");
    target.mCommunity = ((RadioButton)finder.castView(view, R.id.rb_community, "field 'mCommunity'"));
    view = (View)finder.findRequiredView(source, R.id.rb_mine, "field 'mMine'");
    target.mMine = ((RadioButton)finder.castView(view, R.id.rb_mine, "field 'mMine'"));
    view = (View)finder.findRequiredView(source, R.id.rdgMenu, "field 'mMenu'");
    target.mMenu = ((RadioGroup)finder.castView(view, R.id.rdgMenu, "field 'mMenu'"));
  }

  @Override
  public void unbind(T target)
  {
    // After unbind these fields are null, so the delayed page setup and the tab listener must not
    // run later.
    target.mFrame = null;
    target.mHome = null;
    target.mNearby = null;
    target.mCommunity = null;
    target.mMine = null;
    target.mMenu = null;
  }
}
