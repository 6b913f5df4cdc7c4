/*
 * Dagger injector that fills OfflineCourseActivity.mPresenter from a Provider of VideoPresenter.
 * create wraps the provider, and injectMembers asks it for an instance each time an activity is
 * injected. injectMPresenter does the same assignment for a caller that holds a provider directly.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineCourseActivity_MembersInjector implements MembersInjector<OfflineCourseActivity> {
  private final Provider<VideoPresenter> mPresenterProvider;

  public OfflineCourseActivity_MembersInjector(Provider<VideoPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineCourseActivity> create(Provider<VideoPresenter> mPresenterProvider) {  
      return new OfflineCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineCourseActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before the provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(OfflineCourseActivity instance, Provider<VideoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
