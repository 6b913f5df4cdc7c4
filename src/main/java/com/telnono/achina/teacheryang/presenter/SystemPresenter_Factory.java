/*
 * Supplies SystemPresenter instances for Dagger. get() requests an Api from the provider, passes
 * it to a new SystemPresenter, and injects that object's members before returning it, so each
 * get() call creates its own presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
  private final MembersInjector<SystemPresenter> systemPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public SystemPresenter_Factory(
      MembersInjector<SystemPresenter> systemPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    assert systemPresenterMembersInjector != null;
    this.systemPresenterMembersInjector = systemPresenterMembersInjector;
    assert bookApiProvider != null;
    // The checks run only when Java assertions are enabled; without them a null provider is kept
    // and throws a NullPointerException at the first get().
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SystemPresenter get() {
    return MembersInjectors.injectMembers(
        systemPresenterMembersInjector, new SystemPresenter(bookApiProvider.get()));
  }

  public static Factory<SystemPresenter> create(
      MembersInjector<SystemPresenter> systemPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new SystemPresenter_Factory(systemPresenterMembersInjector, bookApiProvider);
  }
}
