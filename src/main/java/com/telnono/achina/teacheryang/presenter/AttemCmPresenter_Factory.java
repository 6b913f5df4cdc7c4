/*
 * A Dagger Factory for AttemCmPresenter. get() obtains an Api from the provider, constructs a new
 * presenter, and applies the members injector to it before returning it. The static create method
 * builds the factory from both dependencies.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttemCmPresenter_Factory implements Factory<AttemCmPresenter> {
  private final MembersInjector<AttemCmPresenter> attemCmPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public AttemCmPresenter_Factory(
      MembersInjector<AttemCmPresenter> attemCmPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These checks are active only when assertions are enabled, so in normal runs a null
    // dependency fails later, in get().
    assert attemCmPresenterMembersInjector != null;
    this.attemCmPresenterMembersInjector = attemCmPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public AttemCmPresenter get() {
    return MembersInjectors.injectMembers(
        attemCmPresenterMembersInjector, new AttemCmPresenter(bookApiProvider.get()));
  }

  public static Factory<AttemCmPresenter> create(
      MembersInjector<AttemCmPresenter> attemCmPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new AttemCmPresenter_Factory(attemCmPresenterMembersInjector, bookApiProvider);
  }
}
