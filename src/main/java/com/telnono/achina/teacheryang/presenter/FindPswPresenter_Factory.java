/*
 * Builds FindPswPresenter instances for injection. Each get call asks the Api provider for an
 * instance and constructs a new presenter with it. It then runs the members injector over that
 * presenter before returning it. create is a static shortcut to the constructor.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindPswPresenter_Factory implements Factory<FindPswPresenter> {
  private final MembersInjector<FindPswPresenter> findPswPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public FindPswPresenter_Factory(
      MembersInjector<FindPswPresenter> findPswPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert findPswPresenterMembersInjector != null;
    this.findPswPresenterMembersInjector = findPswPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public FindPswPresenter get() {
    // Nothing is cached here, so every call yields a distinct presenter and queries the provider
    // again.
    return MembersInjectors.injectMembers(
        findPswPresenterMembersInjector, new FindPswPresenter(bookApiProvider.get()));
  }

  public static Factory<FindPswPresenter> create(
      MembersInjector<FindPswPresenter> findPswPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new FindPswPresenter_Factory(findPswPresenterMembersInjector, bookApiProvider);
  }
}
