/*
 * Dagger members injector for HomeFragment. create wraps a HomePresenter provider, and both
 * injectMembers and the static injectMPresenter assign its result to the fragment's mPresenter.
 */
package com.telnono.achina.teacheryang.view.fragment;

import com.telnono.achina.teacheryang.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter from the provider on each injection.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    // With assertions disabled this check does nothing, so a null provider surfaces as a
    // NullPointerException when injection calls get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(HomeFragment instance, Provider<HomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
