/*
 * Sets CourseSearchActivity's mPresenter from a Provider of SearchPresenter. injectMembers asks
 * the stored provider for a presenter on every call and throws NullPointerException for a null
 * activity. The static injectMPresenter does the same assignment with a provider passed in.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSearchActivity_MembersInjector  implements MembersInjector<CourseSearchActivity>
{
  private final Provider<SearchPresenter> mPresenterProvider;

  public CourseSearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider)
  {
    // assert runs only when assertions are enabled; otherwise a null provider passes here and
    // fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseSearchActivity> create(Provider<SearchPresenter> mPresenterProvider)
  {
    return new CourseSearchActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(CourseSearchActivity instance, Provider<SearchPresenter> mPresenterProvider)
  {
    instance.mPresenter = mPresenterProvider.get();
  }

  public void injectMembers(CourseSearchActivity instance)
  {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    instance.mPresenter = this.mPresenterProvider.get();
  }
}
