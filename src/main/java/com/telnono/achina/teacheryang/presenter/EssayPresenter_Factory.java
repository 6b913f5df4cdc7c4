/*
 * Dagger factory for EssayPresenter that keeps a members injector and an Api provider. Each get()
 * produces a separate, newly constructed presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EssayPresenter_Factory implements Factory<EssayPresenter> {
  private final MembersInjector<EssayPresenter> essayPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public EssayPresenter_Factory(
      MembersInjector<EssayPresenter> essayPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These null checks take effect only with JVM assertions enabled; without them nulls are
    // stored silently.
    assert essayPresenterMembersInjector != null;
    this.essayPresenterMembersInjector = essayPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public EssayPresenter get() {
    // The Api is pulled from the provider for each new presenter, and member injection then runs
    // on that instance before it is returned.
    return MembersInjectors.injectMembers(
        essayPresenterMembersInjector, new EssayPresenter(bookApiProvider.get()));
  }

  public static Factory<EssayPresenter> create(
      MembersInjector<EssayPresenter> essayPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new EssayPresenter_Factory(essayPresenterMembersInjector, bookApiProvider);
  }
}
