/*
 * Builds MinePresenter instances for Dagger. Each get() call obtains an Api from the provider,
 * constructs a new presenter with it, and applies the members injector before returning it. create
 * is a static shortcut that passes both arguments straight to the constructor.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> minePresenterMembersInjector, Provider<Api> bookApiProvider) {
    // These asserts catch null arguments only when the JVM has assertions enabled. Otherwise the
    // nulls surface later, in get().
    assert minePresenterMembersInjector != null;
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(
        minePresenterMembersInjector, new MinePresenter(bookApiProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new MinePresenter_Factory(minePresenterMembersInjector, bookApiProvider);
  }
}
