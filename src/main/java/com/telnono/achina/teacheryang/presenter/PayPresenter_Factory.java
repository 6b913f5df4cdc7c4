/*
 * Supplies PayPresenter instances for Dagger. get() asks the provider for an Api, constructs a
 * fresh presenter with it, and runs member injection on that object before returning it, so each
 * get() call yields a new presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> payPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public PayPresenter_Factory(
      MembersInjector<PayPresenter> payPresenterMembersInjector, Provider<Api> bookApiProvider) {
    assert payPresenterMembersInjector != null;
    this.payPresenterMembersInjector = payPresenterMembersInjector;
    assert bookApiProvider != null;
    // The checks apply only with Java assertions enabled; otherwise a null provider is kept and
    // fails with a NullPointerException on the first get().
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public PayPresenter get() {
    return MembersInjectors.injectMembers(
        payPresenterMembersInjector, new PayPresenter(bookApiProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> payPresenterMembersInjector, Provider<Api> bookApiProvider) {
    return new PayPresenter_Factory(payPresenterMembersInjector, bookApiProvider);
  }
}
