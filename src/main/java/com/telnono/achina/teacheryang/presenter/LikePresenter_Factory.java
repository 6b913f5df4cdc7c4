/*
 * Creates LikePresenter instances for injection. get takes an Api from the provider, builds a new
 * presenter with it, and runs the members injector over it before returning it. The static create
 * method wraps the constructor with the same two dependencies.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikePresenter_Factory implements Factory<LikePresenter> {
  private final MembersInjector<LikePresenter> likePresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public LikePresenter_Factory(
      MembersInjector<LikePresenter> likePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These checks are skipped unless Java assertions are enabled.
    assert likePresenterMembersInjector != null;
    this.likePresenterMembersInjector = likePresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public LikePresenter get() {
    // A distinct presenter is built on each call; the provider is asked anew every time.
    return MembersInjectors.injectMembers(
        likePresenterMembersInjector, new LikePresenter(bookApiProvider.get()));
  }

  public static Factory<LikePresenter> create(
      MembersInjector<LikePresenter> likePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new LikePresenter_Factory(likePresenterMembersInjector, bookApiProvider);
  }
}
