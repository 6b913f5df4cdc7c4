/*
 * Supplies LearnedPresenter instances for injection. Each get call asks the Api provider for an
 * instance and creates a new presenter with it. The members injector is applied to that presenter
 * before it is returned. The static create method is a convenience wrapper around the constructor.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LearnedPresenter_Factory implements Factory<LearnedPresenter> {
  private final MembersInjector<LearnedPresenter> learnedPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public LearnedPresenter_Factory(
      MembersInjector<LearnedPresenter> learnedPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // Runs only when the JVM has assertions enabled; otherwise nulls are stored unchecked.
    assert learnedPresenterMembersInjector != null;
    this.learnedPresenterMembersInjector = learnedPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public LearnedPresenter get() {
    // No caching happens: each call yields a separate presenter built with a provider-supplied
    // Api.
    return MembersInjectors.injectMembers(
        learnedPresenterMembersInjector, new LearnedPresenter(bookApiProvider.get()));
  }

  public static Factory<LearnedPresenter> create(
      MembersInjector<LearnedPresenter> learnedPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new LearnedPresenter_Factory(learnedPresenterMembersInjector, bookApiProvider);
  }
}
