/*
 * Builds LoginPresenter instances for Dagger. Each get() call asks the Api provider for a
 * dependency, constructs a new presenter with it, and runs the members injector on that presenter
 * before returning it, so callers never share an instance through this factory. create is a static
 * shortcut to the constructor.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector, Provider<Api> bookApiProvider) {
    // These asserts reject nulls only when the JVM runs with assertions enabled. Otherwise a null
    // is stored and fails when get uses it.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(bookApiProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, bookApiProvider);
  }
}
