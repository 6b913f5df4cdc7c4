/*
 * Connects FundActivity's three layout views to its fields: bind looks up each required view by id
 * in the given source, casts it to the field's type and stores it, and unbind clears the same
 * fields. The quoted field text only labels the error raised when a view is missing or has the
 * wrong type.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.LoadingView;

public class FundActivity$$ViewBinder<T extends FundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once unbinding happens.
    target.mSwipeRefreshLayout = null;
    target.fl_loading = null;
    target.mRecyclerView = null;
  }
}
