/*
 * Builds MineCollectPresenter instances for Dagger. Each get() call takes a fresh Api from the
 * provider, constructs a new presenter with it, and applies the members injector before returning
 * it. The static create method only wraps the constructor, so every factory holds its own injector
 * and provider pair.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCollectPresenter_Factory implements Factory<MineCollectPresenter> {
  private final MembersInjector<MineCollectPresenter> mineCollectPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public MineCollectPresenter_Factory(
      MembersInjector<MineCollectPresenter> mineCollectPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These asserts reject nulls only when the JVM runs with assertions enabled. Otherwise a null
    // is kept and fails at the first get() call.
    assert mineCollectPresenterMembersInjector != null;
    this.mineCollectPresenterMembersInjector = mineCollectPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public MineCollectPresenter get() {
    return MembersInjectors.injectMembers(
        mineCollectPresenterMembersInjector, new MineCollectPresenter(bookApiProvider.get()));
  }

  public static Factory<MineCollectPresenter> create(
      MembersInjector<MineCollectPresenter> mineCollectPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new MineCollectPresenter_Factory(mineCollectPresenterMembersInjector, bookApiProvider);
  }
}
