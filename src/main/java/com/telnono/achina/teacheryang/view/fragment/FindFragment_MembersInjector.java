/*
 * Dagger members injector that fills FindFragment's mPresenter field from a Provider.
 * injectMembers rejects a null fragment and asks the provider on each call, so whether fragments
 * share one presenter depends on the provider. The static injectMPresenter sets the same field
 * without the null check.
 */
package com.telnono.achina.teacheryang.view.fragment;

import com.telnono.achina.teacheryang.presenter.FindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
  private final Provider<FindPresenter> mPresenterProvider;

  public FindFragment_MembersInjector(Provider<FindPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindFragment> create(Provider<FindPresenter> mPresenterProvider) {  
    return new FindFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FindFragment instance, Provider<FindPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
