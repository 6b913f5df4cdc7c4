/*
 * Creates FundPresenter instances for injection. Each get call obtains an Api from its provider,
 * constructs a new presenter with it, and applies the members injector before returning. The
 * static create method builds the factory from the same two dependencies.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FundPresenter_Factory implements Factory<FundPresenter> {
  private final MembersInjector<FundPresenter> fundPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public FundPresenter_Factory(
      MembersInjector<FundPresenter> fundPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These asserts apply only with Java assertions enabled; otherwise nulls pass through
    // unchecked.
    assert fundPresenterMembersInjector != null;
    this.fundPresenterMembersInjector = fundPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public FundPresenter get() {
    // Each call produces a separate presenter; no instance is kept between calls.
    return MembersInjectors.injectMembers(
        fundPresenterMembersInjector, new FundPresenter(bookApiProvider.get()));
  }

  public static Factory<FundPresenter> create(
      MembersInjector<FundPresenter> fundPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new FundPresenter_Factory(fundPresenterMembersInjector, bookApiProvider);
  }
}
