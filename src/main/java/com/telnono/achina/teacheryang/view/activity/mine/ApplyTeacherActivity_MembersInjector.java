/*
 * Dagger members injector that sets an ApplyTeacherActivity's mPresenter from a given Provider.
 * create wraps the provider; injectMembers and the static injectMPresenter each assign one
 * provider.get() result per call.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.ApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyTeacherActivity_MembersInjector implements MembersInjector<ApplyTeacherActivity> {
  private final Provider<ApplyPresenter> mPresenterProvider;

  public ApplyTeacherActivity_MembersInjector(Provider<ApplyPresenter> mPresenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider surfaces only
    // when injection calls get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyTeacherActivity> create(Provider<ApplyPresenter> mPresenterProvider) {  
      return new ApplyTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyTeacherActivity instance) {  
    // A null activity is rejected up front; the static injectMPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ApplyTeacherActivity instance, Provider<ApplyPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
