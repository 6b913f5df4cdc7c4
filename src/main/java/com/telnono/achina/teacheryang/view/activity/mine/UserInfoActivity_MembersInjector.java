/*
 * Dagger members injector for UserInfoActivity. create wraps a UserPresenter provider, and
 * injectMembers or the static injectMPresenter assign provider.get() to the activity's mPresenter
 * field.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPresenter from the provider on each injection.
 */
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    // The assert is active only when assertions are enabled; a null provider otherwise passes and
    // throws a NullPointerException once injection calls get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserPresenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A null activity fails here before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(UserInfoActivity instance, Provider<UserPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
