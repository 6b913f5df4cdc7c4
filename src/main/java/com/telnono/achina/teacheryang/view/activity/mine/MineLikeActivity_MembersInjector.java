/*
 * Fills the preference activity's presenter field for Dagger from a provider; injectMembers throws
 * on a null activity, and the static injectMPresenter does not check.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.LikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineLikeActivity_MembersInjector implements MembersInjector<MineLikeActivity> {
  private final Provider<LikePresenter> mPresenterProvider;

  public MineLikeActivity_MembersInjector(Provider<LikePresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineLikeActivity> create(Provider<LikePresenter> mPresenterProvider) {  
      return new MineLikeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineLikeActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Calls the provider again, so the result may be a different instance unless the provider is
   * scoped.
   */
  public static void injectMPresenter(MineLikeActivity instance, Provider<LikePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
