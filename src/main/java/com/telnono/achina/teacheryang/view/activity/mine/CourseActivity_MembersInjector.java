/*
 * Dagger members injector that sets a CourseActivity's mPresenter from a given Provider. create
 * wraps the provider; injectMembers and the static injectMPresenter each assign one provider.get()
 * result per call.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  private final Provider<CoursePresenter> mPresenterProvider;

  public CourseActivity_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider surfaces only
    // when injection calls get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseActivity> create(Provider<CoursePresenter> mPresenterProvider) {  
      return new CourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseActivity instance) {  
    // A null activity is rejected up front; the static injectMPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CourseActivity instance, Provider<CoursePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
