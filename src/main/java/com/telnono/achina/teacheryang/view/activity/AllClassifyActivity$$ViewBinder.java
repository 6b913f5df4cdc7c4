/*
 * Connects the two view fields of an AllClassifyActivity to views found by id in the given source,
 * and clears them again on unbind.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.LoadingView;

public class AllClassifyActivity$$ViewBinder<T extends AllClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error that is raised when the view cannot be
    // found.
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the activity's references to its views once they are unbound.
    target.fl_loading = null;
    target.mRecyclerView = null;
  }
}
