/*
 * A Dagger Factory for AllClassifyPresenter. get() asks the provider for an Api, builds a new
 * presenter with it, runs the members injector on that presenter and returns it. create is the
 * static entry point that wires the two dependencies into a new factory.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllClassifyPresenter_Factory implements Factory<AllClassifyPresenter> {
  /**
   * Injector applied to each presenter right after its constructor has run.
   */
  private final MembersInjector<AllClassifyPresenter>
      allClassifyPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public AllClassifyPresenter_Factory(
      MembersInjector<AllClassifyPresenter> allClassifyPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // An assert only checks when the JVM runs with assertions enabled; otherwise a null is stored
    // and fails later in get().
    assert allClassifyPresenterMembersInjector != null;
    this.allClassifyPresenterMembersInjector = allClassifyPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public AllClassifyPresenter get() {
    return MembersInjectors.injectMembers(
        allClassifyPresenterMembersInjector, new AllClassifyPresenter(bookApiProvider.get()));
  }

  public static Factory<AllClassifyPresenter> create(
      MembersInjector<AllClassifyPresenter> allClassifyPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return
        new AllClassifyPresenter_Factory(allClassifyPresenterMembersInjector, bookApiProvider);
  }
}
