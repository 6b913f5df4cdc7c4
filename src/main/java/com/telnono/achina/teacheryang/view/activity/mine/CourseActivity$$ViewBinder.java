/*
 * ButterKnife binder for CourseActivity. bind finds each required view in the source, casts it to
 * the field's declared widget type and stores it on the target. It also routes clicks on the
 * search box to target.onClick. unbind clears the six fields.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.AllGridView;
import com.telnono.achina.teacheryang.widget.LoadingView;
import com.telnono.achina.teacheryang.widget.scrollview.OverScrollView;

public class CourseActivity$$ViewBinder<T extends CourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // has another type. The quoted text names the member in those errors.
    view = finder.findRequiredView(source, R.id.grd_hot, "field 'grdHot'");
    target.grdHot = (AllGridView) finder.castView(view, R.id.grd_hot, "field 'grdHot'");
    view = finder.findRequiredView(source, R.id.grd_classify, "field 'grdClassify'");
    target.grdClassify = (AllGridView) finder.castView(view, R.id.grd_classify, "field 'grdClassify'");
    view = finder.findRequiredView(source, R.id.ll_layout_like, "field 'llLayoutLike'");
    target.llLayoutLike = (LinearLayout) finder.castView(view, R.id.ll_layout_like, "field 'llLayoutLike'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollView'");
    target.mScrollView = (OverScrollView) finder.castView(view, R.id.scrollview, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = (LoadingView) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The search box is looked up only to attach the listener. It has no field, so unbind leaves
    // it alone.
    view = finder.findRequiredView(source, R.id.et_search, "method 'onClick'");
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap opens one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.grdHot = null;
    target.grdClassify = null;
    target.llLayoutLike = null;
    target.mScrollView = null;
    target.fl_loading = null;
    target.mRecyclerView = null;
  }
}
