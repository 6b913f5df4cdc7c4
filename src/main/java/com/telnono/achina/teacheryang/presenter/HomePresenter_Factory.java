/*
 * Builds HomePresenter instances for injection. get obtains an Api from the provider, constructs a
 * new presenter with it, and runs the members injector on the result. The static create method
 * constructs the factory from the injector and the provider.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // Active only with Java assertions enabled; otherwise null arguments are accepted.
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public HomePresenter get() {
    // Every call returns a new presenter, and the provider is consulted each time.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(bookApiProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, bookApiProvider);
  }
}
