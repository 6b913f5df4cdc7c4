/*
 * A Dagger Factory for ApplyPresenter. get() takes an Api from the provider, creates a new
 * ApplyPresenter with it, and runs the members injector on it before returning it. create is the
 * static entry that builds the factory from the injector and the provider.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyPresenter_Factory implements Factory<ApplyPresenter> {
  private final MembersInjector<ApplyPresenter> applyPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public ApplyPresenter_Factory(
      MembersInjector<ApplyPresenter> applyPresenterMembersInjector, Provider<Api> bookApiProvider) {
    // assert only checks when assertions are enabled at runtime, so in normal runs a null reaches
    // get() unchecked.
    assert applyPresenterMembersInjector != null;
    this.applyPresenterMembersInjector = applyPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public ApplyPresenter get() {
    return MembersInjectors.injectMembers(
        applyPresenterMembersInjector, new ApplyPresenter(bookApiProvider.get()));
  }

  public static Factory<ApplyPresenter> create(
      MembersInjector<ApplyPresenter> applyPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new ApplyPresenter_Factory(applyPresenterMembersInjector, bookApiProvider);
  }
}
