/*
 * Creates SecoundPresenter instances for Dagger. get() takes an Api from the provider and builds a
 * new SecoundPresenter with it. It runs member injection on that new object before returning it,
 * so every get() call returns a separate presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SecoundPresenter_Factory implements Factory<SecoundPresenter> {
  private final MembersInjector<SecoundPresenter> secoundPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public SecoundPresenter_Factory(
      MembersInjector<SecoundPresenter> secoundPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    assert secoundPresenterMembersInjector != null;
    this.secoundPresenterMembersInjector = secoundPresenterMembersInjector;
    assert bookApiProvider != null;
    // These asserts work only with Java assertions enabled; otherwise a null provider is stored
    // and fails as a NullPointerException when get() uses it.
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SecoundPresenter get() {
    return MembersInjectors.injectMembers(
        secoundPresenterMembersInjector, new SecoundPresenter(bookApiProvider.get()));
  }

  public static Factory<SecoundPresenter> create(
      MembersInjector<SecoundPresenter> secoundPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new SecoundPresenter_Factory(secoundPresenterMembersInjector, bookApiProvider);
  }
}
