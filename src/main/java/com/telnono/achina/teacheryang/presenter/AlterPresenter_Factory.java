/*
 * A Dagger Factory for AlterPresenter. Each get() fetches an Api from the provider, constructs a
 * new AlterPresenter with it, and runs the members injector on it before returning it. The static
 * create method builds the factory from both dependencies.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlterPresenter_Factory implements Factory<AlterPresenter> {
  private final MembersInjector<AlterPresenter> alterPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public AlterPresenter_Factory(
      MembersInjector<AlterPresenter> alterPresenterMembersInjector, Provider<Api> bookApiProvider) {
    // These checks run only with assertions enabled, so a null dependency is not rejected here in
    // normal runs.
    assert alterPresenterMembersInjector != null;
    this.alterPresenterMembersInjector = alterPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public AlterPresenter get() {
    return MembersInjectors.injectMembers(
        alterPresenterMembersInjector, new AlterPresenter(bookApiProvider.get()));
  }

  public static Factory<AlterPresenter> create(
      MembersInjector<AlterPresenter> alterPresenterMembersInjector, Provider<Api> bookApiProvider) {
    return new AlterPresenter_Factory(alterPresenterMembersInjector, bookApiProvider);
  }
}
