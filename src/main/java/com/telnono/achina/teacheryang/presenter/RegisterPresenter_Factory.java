/*
 * Produces RegisterPresenter instances for Dagger. get() draws an Api from the provider and
 * constructs a new RegisterPresenter with it. It then injects that object's members and returns
 * it, so separate get() calls never share a presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert bookApiProvider != null;
    // These asserts take effect only when Java assertions are enabled; otherwise a null provider
    // is accepted here and fails with a NullPointerException when get() calls it.
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public RegisterPresenter get() {
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector, new RegisterPresenter(bookApiProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, bookApiProvider);
  }
}
