/*
 * A Dagger Factory for AttenPresenter. get() asks the provider for an Api, builds a new
 * AttenPresenter with it, and returns it after the members injector has run on it. create is the
 * static way to build the factory from its two dependencies.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttenPresenter_Factory implements Factory<AttenPresenter> {
  private final MembersInjector<AttenPresenter> attenPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public AttenPresenter_Factory(
      MembersInjector<AttenPresenter> attenPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // assert runs only with assertions enabled, so these lines do not stop a null from being
    // stored in normal runs.
    assert attenPresenterMembersInjector != null;
    this.attenPresenterMembersInjector = attenPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public AttenPresenter get() {
    return MembersInjectors.injectMembers(
        attenPresenterMembersInjector, new AttenPresenter(bookApiProvider.get()));
  }

  public static Factory<AttenPresenter> create(
      MembersInjector<AttenPresenter> attenPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new AttenPresenter_Factory(attenPresenterMembersInjector, bookApiProvider);
  }
}
