/*
 * Looks up each of the five views by id in the source, casts it to the field's declared type and
 * stores it on the activity. unbind clears the same five fields so the activity stops referencing
 * those views.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class EssayDetailsActivity$$ViewBinder<T extends EssayDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused: each lookup overwrites it just before the matching cast into the field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvAuthor = finder.castView(view, R.id.tv_author, "field 'tvAuthor'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.web_mesh, "field 'webMesh'");
    target.webMesh = finder.castView(view, R.id.web_mesh, "field 'webMesh'");
    view = finder.findRequiredView(source, R.id.tv_read_num, "field 'tvReadNum'");
    target.tvReadNum = finder.castView(view, R.id.tv_read_num, "field 'tvReadNum'");
    view = finder.findRequiredView(source, R.id.tv_intransit_num, "field 'tvIntransitNum'");
    target.tvIntransitNum = finder.castView(view, R.id.tv_intransit_num, "field 'tvIntransitNum'");
  }

  /**
   * Must list the same fields as bind, because a field bound there but not cleared here would keep
   * its view referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvAuthor = null;
    target.tvTime = null;
    target.webMesh = null;
    target.tvReadNum = null;
    target.tvIntransitNum = null;
  }
}
