/*
 * Looks up the swipe-refresh layout, loading view and recycler view of a LearnedFragent by id,
 * casts each to its field's type and stores it, then sets the fields back to null on unbind. The
 * fragment may use these views only between bind and unbind, which is why its callbacks check them
 * for null.
 */
package com.telnono.achina.teacheryang.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.LoadingView;

public class LearnedFragent$$ViewBinder<T extends com.telnono.achina.teacheryang.view.fragment.LearnedFragent> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // has another type.
    view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = (LoadingView) finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Clears the references so the fragment no longer holds the destroyed views.
   */
  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.fl_loading = null;
    target.mRecyclerView = null;
  }
}
