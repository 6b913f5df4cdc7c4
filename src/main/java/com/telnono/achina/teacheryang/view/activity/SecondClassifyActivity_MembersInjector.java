/*
 * Dagger member injector that sets SecondClassifyActivity.mPresenter from a Provider kept since
 * construction. injectMembers rejects a null activity with a NullPointerException, then calls
 * get() once for each injection. The static injectMPresenter makes the same assignment from a
 * given provider without the null check.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.SecoundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondClassifyActivity_MembersInjector implements MembersInjector<SecondClassifyActivity> {
  private final Provider<SecoundPresenter> mPresenterProvider;
  public SecondClassifyActivity_MembersInjector(Provider<SecoundPresenter> mPresenterProvider) {  
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // and fails at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondClassifyActivity> create(Provider<SecoundPresenter> mPresenterProvider) {  
      return new SecondClassifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondClassifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SecondClassifyActivity instance, Provider<SecoundPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
