/*
 * Dagger members injector for PayActivity. create wraps a PayPresenter provider, and injectMembers
 * or the static injectMPresenter store provider.get() into the activity's mPresenter.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter from the provider on each injection.
 */
public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter> mPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayPresenter> mPresenterProvider) {
    // This check holds only with assertions enabled; a null provider otherwise gets through and
    // throws a NullPointerException when injection calls get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<PayPresenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // A null target throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(PayActivity instance, Provider<PayPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
