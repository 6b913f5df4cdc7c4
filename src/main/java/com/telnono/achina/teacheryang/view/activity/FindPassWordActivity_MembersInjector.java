/*
 * Dagger member injector that sets FindPassWordActivity's mPresenter from a provider, either
 * through the instance method injectMembers or the static injectMPresenter.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.FindPswPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPassWordActivity_MembersInjector
    implements MembersInjector<FindPassWordActivity> {
  private final Provider<FindPswPresenter> mPresenterProvider;

  public FindPassWordActivity_MembersInjector(Provider<FindPswPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindPassWordActivity> create(
      Provider<FindPswPresenter> mPresenterProvider) {
    return new FindPassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindPassWordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so the provider decides whether instances are shared.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      FindPassWordActivity instance, Provider<FindPswPresenter> mPresenterProvider) {
    // Unlike injectMembers, this does not check instance for null; a null instance fails with a
    // NullPointerException on the assignment.
    instance.mPresenter = mPresenterProvider.get();
  }
}
