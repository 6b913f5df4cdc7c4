/*
 * Attaches an AttentionPostActivity to its inflated layout. bind looks up the title-bar right
 * text, the description editor and the picture grid by resource id, casts each and stores it in
 * the activity's field. unbind clears the same three fields. Because findRequiredView fails when
 * an id is absent, bind has to run after the content view is set.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.NoScrollGridView;

public class AttentionPostActivity$$ViewBinder<T extends com.telnono.achina.teacheryang.view.activity.AttentionPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.gv_put_pick, "field 'gvPutPick'");
    target.gvPutPick = finder.castView(view, R.id.gv_put_pick, "field 'gvPutPick'");
  }

  /**
   * After this the three fields are null, so the activity must not touch them once unbinding has
   * run.
   */
  @Override public void unbind(T target) {
    target.tvTitleRight = null;
    target.etDescribe = null;
    target.gvPutPick = null;
  }
}
