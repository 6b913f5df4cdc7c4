/*
 * Fills the activity's presenter field from a Provider. create wraps a provider in this injector,
 * injectMembers rejects a null activity and then assigns the provider's result, and the static
 * injectMPresenter assigns it directly.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.EssayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EssayDetailsActivity_MembersInjector implements MembersInjector<EssayDetailsActivity> {
  private final Provider<EssayPresenter> mPresenterProvider;

  public EssayDetailsActivity_MembersInjector(Provider<EssayPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EssayDetailsActivity> create(Provider<EssayPresenter> mPresenterProvider) {  
      return new EssayDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EssayDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // Provider.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(EssayDetailsActivity instance, Provider<EssayPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
