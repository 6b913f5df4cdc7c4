/*
 * Fills TeacherHomeActivity's mPresenter from a Provider of TeaHomePresenter. injectMembers
 * rejects a null activity with a NullPointerException, while the static injectMPresenter assigns
 * without that check. Both call get() on every use, so whether the presenter is shared depends on
 * the provider.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.TeaHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherHomeActivity_MembersInjector
    implements MembersInjector<TeacherHomeActivity> {
  private final Provider<TeaHomePresenter> mPresenterProvider;

  public TeacherHomeActivity_MembersInjector(Provider<TeaHomePresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherHomeActivity> create(
      Provider<TeaHomePresenter> mPresenterProvider) {
    return new TeacherHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      TeacherHomeActivity instance, Provider<TeaHomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
