/*
 * Builds OfflinePresenter instances for Dagger. get() takes an Api from the provider and passes it
 * to the constructor. It then runs member injection on the new object and returns that same
 * object, so every get() call produces a separate presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OfflinePresenter_Factory implements Factory<OfflinePresenter> {
  private final MembersInjector<OfflinePresenter> offlinePresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public OfflinePresenter_Factory(
      MembersInjector<OfflinePresenter> offlinePresenterMembersInjector, Provider<Api> bookApiProvider) {
    assert offlinePresenterMembersInjector != null;
    this.offlinePresenterMembersInjector = offlinePresenterMembersInjector;
    // These asserts run only when Java assertions are enabled; without them a null provider is
    // stored and surfaces as a NullPointerException at the first get().
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public OfflinePresenter get() {
    return MembersInjectors.injectMembers(
        offlinePresenterMembersInjector, new OfflinePresenter(bookApiProvider.get()));
  }

  public static Factory<OfflinePresenter> create(
      MembersInjector<OfflinePresenter> offlinePresenterMembersInjector, Provider<Api> bookApiProvider) {
    return new OfflinePresenter_Factory(offlinePresenterMembersInjector, bookApiProvider);
  }
}
