/*
 * Dagger factory for EventPresenter that holds a members injector and a provider of Api. Each
 * get() call builds a new presenter rather than sharing one.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final MembersInjector<EventPresenter> eventPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public EventPresenter_Factory(
      MembersInjector<EventPresenter> eventPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These checks fire only when assertions are enabled in the JVM; otherwise a null is stored as
    // given.
    assert eventPresenterMembersInjector != null;
    this.eventPresenterMembersInjector = eventPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public EventPresenter get() {
    // Each call fetches an Api from the provider, constructs the presenter with it, and applies
    // member injection before returning it.
    return MembersInjectors.injectMembers(
        eventPresenterMembersInjector, new EventPresenter(bookApiProvider.get()));
  }

  public static Factory<EventPresenter> create(
      MembersInjector<EventPresenter> eventPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new EventPresenter_Factory(eventPresenterMembersInjector, bookApiProvider);
  }
}
