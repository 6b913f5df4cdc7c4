/*
 * Fills MotionActivity.mPresenter from the Provider passed to create or to the constructor.
 * injectMembers throws NullPointerException for a null activity before assigning provider.get(),
 * while the static injectMPresenter assigns without that check. The provider is queried again on
 * every injection.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.MotionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionActivity_MembersInjector implements MembersInjector<MotionActivity> {
  private final Provider<MotionPresenter> mPresenterProvider;

  public MotionActivity_MembersInjector(Provider<MotionPresenter> mPresenterProvider) {  
    // This check only runs when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MotionActivity> create(Provider<MotionPresenter> mPresenterProvider) {  
      return new MotionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MotionActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MotionActivity instance, Provider<MotionPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
