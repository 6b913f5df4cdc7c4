/*
 * Connects LoginActivity's layout to its fields and click handlers through Butter Knife. bind
 * looks up each view by id in source and puts the phone and password inputs into the activity's
 * fields. It then gives a debouncing click listener to the login button, the forgot-password link,
 * the register button and three social-login images. findRequiredView throws when an id is
 * missing, so the layout must contain all eight ids.
 */
package com.telnono.achina.teacheryang.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.widget.CustomEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // castView checks that the found view really is a CustomEditText before the field is assigned,
    // and the description string is used in its error message.
    View view = (View)finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = ((CustomEditText)finder.castView(view, R.id.et_phone, "field 'etPhone'"));
    view = (View)finder.findRequiredView(source, R.id.et_passwrod, "field 'etPasswrod'");
    target.etPasswrod = ((CustomEditText)finder.castView(view, R.id.et_passwrod, "field 'etPasswrod'"));
    // The login button is bound to both onClick overloads, so its description names the method
    // twice.
    view = (View)finder.findRequiredView(source, R.id.bt_login, "method 'onClick' and method 'onClick'");
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // double tap submits the login once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // The no-argument handler runs first and does the validation and request; the View
        // overload then runs for the same click, and its switch has no case for this id.
        target.onClick();
        target.onClick(clicked);
      }
    });
    // Each of the remaining ids goes only to onClick(View), which tells them apart with a switch
    // on the view id.
    view = (View)finder.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.img_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.img_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.img_wb, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the two field references are cleared; the listeners stay attached to their views.
   */
  @Override
  public void unbind(T target)
  {
    target.etPhone = null;
    target.etPasswrod = null;
  }
}
