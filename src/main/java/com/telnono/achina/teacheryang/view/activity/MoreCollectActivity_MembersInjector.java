/*
 * Supplies MoreCollectActivity's presenter field from a Provider. The constructor and create keep
 * the provider. injectMembers throws NullPointerException for a null activity, then sets
 * mPresenter to provider.get(), and the static injectMPresenter makes the same assignment without
 * the null check. Each injection asks the provider again, so whether activities share one
 * presenter depends on that provider.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.MineCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreCollectActivity_MembersInjector implements MembersInjector<MoreCollectActivity> {
  private final Provider<MineCollectPresenter> mPresenterProvider;

  public MoreCollectActivity_MembersInjector(Provider<MineCollectPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreCollectActivity> create(Provider<MineCollectPresenter> mPresenterProvider) {  
      return new MoreCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreCollectActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MoreCollectActivity instance, Provider<MineCollectPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
