/*
 * Dagger members injector that sets MineCollectActivity.mPresenter from a Provider. create and the
 * constructor only wrap the provider. injectMembers rejects a null activity and then assigns the
 * provider's result. The static injectMPresenter makes the same assignment for a given instance,
 * without the null check.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.MineCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCollectActivity_MembersInjector implements MembersInjector<MineCollectActivity> {
  private final Provider<MineCollectPresenter> mPresenterProvider;

  public MineCollectActivity_MembersInjector(Provider<MineCollectPresenter> mPresenterProvider) {  
    // The assert only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCollectActivity> create(Provider<MineCollectPresenter> mPresenterProvider) {  
    return new MineCollectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCollectActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MineCollectActivity instance, Provider<MineCollectPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
