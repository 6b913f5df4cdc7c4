/*
 * Puts the FindSearchActivity presenter into the activity's mPresenter field, taking it from a
 * Provider. The instance method rejects a null activity; the static helper sets the field without
 * that check.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.FindSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindSearchActivity_MembersInjector implements MembersInjector<FindSearchActivity> {
  private final Provider<FindSearchPresenter> mPresenterProvider;

  public FindSearchActivity_MembersInjector(Provider<FindSearchPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindSearchActivity> create(Provider<FindSearchPresenter> mPresenterProvider) {  
    return new FindSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindSearchActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field gets whatever the provider returns on this call, so whether instances are shared
    // depends on how the provider is set up.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FindSearchActivity instance, Provider<FindSearchPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
