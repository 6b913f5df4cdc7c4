/*
 * Supplies EventDetailsActivity's presenter field from a Dagger Provider. create or the
 * constructor stores the provider, and injectMembers or the static injectMPresenter asks it for an
 * EventPresenter and assigns that to the activity's field.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.EventPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventDetailsActivity_MembersInjector implements MembersInjector<EventDetailsActivity> {
  private final Provider<EventPresenter> mPresenterProvider;

  public EventDetailsActivity_MembersInjector(Provider<EventPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider shows up at the
    // first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EventDetailsActivity> create(Provider<EventPresenter> mPresenterProvider) {  
      return new EventDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EventDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static path has no null check, so a null instance fails with a
   * NullPointerException at the assignment.
   */
  public static void injectMPresenter(EventDetailsActivity instance, Provider<EventPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
