/*
 * Supplies FundActivity's presenter from a Provider: injectMembers takes a FundPresenter from the
 * provider and stores it in the activity's mPresenter field, rejecting a null activity. The
 * constructor and create keep the provider, and injectMPresenter does the same assignment for a
 * given provider without the null check.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.FundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundActivity_MembersInjector implements MembersInjector<FundActivity> {
  private final Provider<FundPresenter> mPresenterProvider;

  public FundActivity_MembersInjector(Provider<FundPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FundActivity> create(Provider<FundPresenter> mPresenterProvider) {
      return new FundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FundActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get once per injection, so whether instances are shared depends on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FundActivity instance, Provider<FundPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
