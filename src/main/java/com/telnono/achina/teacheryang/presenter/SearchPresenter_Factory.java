/*
 * Builds SearchPresenter instances for Dagger. get() obtains an Api from the provider and
 * constructs a new SearchPresenter with it. It then runs member injection on that instance and
 * returns it, so each get() call gives a distinct presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    assert searchPresenterMembersInjector != null;
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    assert bookApiProvider != null;
    // The asserts apply only when Java assertions are enabled; without them a null provider is
    // kept and raises a NullPointerException at the first get().
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public SearchPresenter get() {
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(bookApiProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, bookApiProvider);
  }
}
