/*
 * Copies four views from the inflated layout into MineCollectActivity's fields and clears them
 * again. bind looks each id up as a required view and casts it to the type of the field that
 * receives it; unbind nulls the same four fields, so both lists must stay in step with the
 * activity's @Bind fields.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class MineCollectActivity$$ViewBinder<T extends com.telnono.achina.teacheryang.view.activity.mine.MineCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.mSwipeRefreshLayout = null;
    target.fl_loading = null;
    target.mRecyclerView = null;
    target.tvTitleRight = null;
  }
}
