/*
 * Supplies FindSearchPresenter instances for injection. get asks the Api provider for an instance,
 * passes it to the presenter's constructor, and runs the members injector over the new object
 * before handing it out. The static create method wraps the constructor.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindSearchPresenter_Factory implements Factory<FindSearchPresenter> {
  private final MembersInjector<FindSearchPresenter> findSearchPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public FindSearchPresenter_Factory(
      MembersInjector<FindSearchPresenter> findSearchPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null injector or
    // provider is kept and fails later in get.
    assert findSearchPresenterMembersInjector != null;
    this.findSearchPresenterMembersInjector = findSearchPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public FindSearchPresenter get() {
    // A new presenter is built on every call, and the provider is queried each time.
    return MembersInjectors.injectMembers(
        findSearchPresenterMembersInjector, new FindSearchPresenter(bookApiProvider.get()));
  }

  public static Factory<FindSearchPresenter> create(
      MembersInjector<FindSearchPresenter> findSearchPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new FindSearchPresenter_Factory(findSearchPresenterMembersInjector, bookApiProvider);
  }
}
