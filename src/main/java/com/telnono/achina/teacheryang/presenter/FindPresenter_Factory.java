/*
 * Dagger factory for FindPresenter that holds a members injector and an Api provider. Each get()
 * returns a newly constructed presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  private final MembersInjector<FindPresenter> findPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public FindPresenter_Factory(
      MembersInjector<FindPresenter> findPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These null checks apply only when JVM assertions are enabled; otherwise nulls are stored
    // unchecked.
    assert findPresenterMembersInjector != null;
    this.findPresenterMembersInjector = findPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public FindPresenter get() {
    // A fresh Api from the provider feeds the constructor, then member injection completes the
    // same instance before it is returned.
    return MembersInjectors.injectMembers(
        findPresenterMembersInjector, new FindPresenter(bookApiProvider.get()));
  }

  public static Factory<FindPresenter> create(
      MembersInjector<FindPresenter> findPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new FindPresenter_Factory(findPresenterMembersInjector, bookApiProvider);
  }
}
