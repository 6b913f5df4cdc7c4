/*
 * Fills BindingActivity's presenter field from a provider. injectMembers throws a
 * NullPointerException for a null activity and otherwise assigns the provided value. The static
 * injectMPresenter makes the same assignment with no null check. The constructor asserts the
 * provider is non-null, which matters only when assertions are enabled.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.BindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingActivity_MembersInjector implements MembersInjector<BindingActivity> {
  private final Provider<BindingPresenter> mPresenterProvider;

  public BindingActivity_MembersInjector(Provider<BindingPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindingActivity> create(Provider<BindingPresenter> mPresenterProvider) {  
      return new BindingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(BindingActivity instance, Provider<BindingPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
