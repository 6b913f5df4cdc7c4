/*
 * Wires the search screen's views into FindSearchActivity by resource id and hooks the tv_search
 * view's clicks to its onClick method. bind fills seven fields from the given source and fails
 * with an error naming the field if an id is missing from the layout. unbind clears those fields
 * again.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;

public class FindSearchActivity$$ViewBinder<T extends FindSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks the id up in the source and fails if it is absent. castView then
    // casts the view to the field's type. The quoted text only names the field in the error
    // message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = finder.castView(view, R.id.fl_loading, "field 'fl_loading'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.search_et, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.lv_history, "field 'lvHistory'");
    target.lvHistory = finder.castView(view, R.id.lv_history, "field 'lvHistory'");
    view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
    view = finder.findRequiredView(source, R.id.tv_search_num, "field 'tvSearchNum'");
    target.tvSearchNum = finder.castView(view, R.id.tv_search_num, "field 'tvSearchNum'");
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    // DebouncingOnClickListener drops taps that come right after one another, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the seven fields leaves the activity with no view references after unbind. The click
    // listener stays set on the view itself.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.fl_loading = null;
    target.etSearch = null;
    target.lvHistory = null;
    target.llHistory = null;
    target.tvSearchNum = null;
  }
}
