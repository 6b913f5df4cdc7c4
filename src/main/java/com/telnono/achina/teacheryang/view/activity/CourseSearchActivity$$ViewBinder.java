/*
 * Connects CourseSearchActivity's bound fields to the views in its layout and sends the
 * search-icon click back to the activity. bind looks up each view by id with a required lookup,
 * casts it to the field's type and stores it on the target. The string passed with each call names
 * the field or method for the error raised when the view is missing. unbind clears the same six
 * fields, so the fields can be read only between bind and unbind.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.CustomEditText;
import com.telnono.achina.teacheryang.widget.LoadingView;

public class CourseSearchActivity$$ViewBinder<T extends CourseSearchActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = ((RecyclerView)finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'"));
    view = (View)finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = ((SwipeRefreshLayout)finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'"));
    view = (View)finder.findRequiredView(source, R.id.fl_loading, "field 'fl_loading'");
    target.fl_loading = ((LoadingView)finder.castView(view, R.id.fl_loading, "field 'fl_loading'"));
    view = (View)finder.findRequiredView(source, R.id.search_et, "field 'etSearch'");
    target.etSearch = ((CustomEditText)finder.castView(view, R.id.search_et, "field 'etSearch'"));
    view = (View)finder.findRequiredView(source, R.id.lv_history, "field 'lvHistory'");
    target.lvHistory = ((ListView)finder.castView(view, R.id.lv_history, "field 'lvHistory'"));
    view = (View)finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = ((LinearLayout)finder.castView(view, R.id.ll_history, "field 'llHistory'"));
    ((View)finder.findRequiredView(source, R.id.im_search, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // DebouncingOnClickListener drops clicks that follow each other too quickly, so
      // target.onClick runs once per burst of taps.
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * The click listener set in bind stays on the view; only the field references are released here.
   */
  public void unbind(T target)
  {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.fl_loading = null;
    target.etSearch = null;
    target.lvHistory = null;
    target.llHistory = null;
  }
}
