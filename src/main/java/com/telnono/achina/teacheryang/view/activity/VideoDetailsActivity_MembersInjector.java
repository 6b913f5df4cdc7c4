/*
 * Dagger member injector that sets VideoDetailsActivity.mPresenter from a VideoPresenter Provider
 * kept since construction. injectMembers throws a NullPointerException for a null activity and
 * otherwise calls get() once for each injection. The static injectMPresenter makes the same
 * assignment from a given provider and does no null check.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsActivity_MembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<VideoPresenter> mPresenterProvider;
  public VideoDetailsActivity_MembersInjector(Provider<VideoPresenter> mPresenterProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(Provider<VideoPresenter> mPresenterProvider) {  
      return new VideoDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(VideoDetailsActivity instance, Provider<VideoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
