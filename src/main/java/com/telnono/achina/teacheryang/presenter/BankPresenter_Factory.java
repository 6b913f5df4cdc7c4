/*
 * Supplies BankPresenter instances to Dagger, and nothing is cached: each get() builds a fresh
 * presenter from the Api the provider returns at that moment, then runs member injection on it.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankPresenter_Factory implements Factory<BankPresenter> {
  private final MembersInjector<BankPresenter> bankPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public BankPresenter_Factory(
      MembersInjector<BankPresenter> bankPresenterMembersInjector, Provider<Api> bookApiProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert bankPresenterMembersInjector != null;
    this.bankPresenterMembersInjector = bankPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BankPresenter get() {
    // The constructor receives the Api first, then the members injector fills injected fields on
    // that same instance before it is returned.
    return MembersInjectors.injectMembers(
        bankPresenterMembersInjector, new BankPresenter(bookApiProvider.get()));
  }

  public static Factory<BankPresenter> create(
      MembersInjector<BankPresenter> bankPresenterMembersInjector, Provider<Api> bookApiProvider) {
    return new BankPresenter_Factory(bankPresenterMembersInjector, bookApiProvider);
  }
}
