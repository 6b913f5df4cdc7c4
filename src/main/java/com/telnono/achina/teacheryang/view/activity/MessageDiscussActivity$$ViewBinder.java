/*
 * Binds the tv_content TextView from the message detail layout into
 * MessageDiscussActivity.tvContent, and unbind clears it.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnono.achina.teacheryang.R;

public class MessageDiscussActivity$$ViewBinder<T extends MessageDiscussActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.tvContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'"));
  }

  @Override
  public void unbind(T target)
  {
    target.tvContent = null;
  }
}
