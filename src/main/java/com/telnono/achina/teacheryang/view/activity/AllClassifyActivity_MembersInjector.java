/*
 * Fills the injected presenter field of AllClassifyActivity from a Provider. injectMembers rejects
 * a null activity, while the static injectMPresenter sets the field without that check.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.AllClassifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllClassifyActivity_MembersInjector
    implements MembersInjector<AllClassifyActivity> {
  private final Provider<AllClassifyPresenter> mPresenterProvider;

  public AllClassifyActivity_MembersInjector(Provider<AllClassifyPresenter> mPresenterProvider) {
    // The assert checks for a null provider only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllClassifyActivity> create(
      Provider<AllClassifyPresenter> mPresenterProvider) {
    return new AllClassifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllClassifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get once; whether that returns a new presenter or a shared one depends
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AllClassifyActivity instance, Provider<AllClassifyPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
