/*
 * Creates MineCommentPresenter instances for Dagger. On each get() call it pulls an Api from the
 * provider, builds a new presenter, and runs the members injector on it before returning it.
 * create is a static wrapper around the constructor, and the two dependencies are fixed at
 * construction.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineCommentPresenter_Factory implements Factory<MineCommentPresenter> {
  private final MembersInjector<MineCommentPresenter> mineCommentPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public MineCommentPresenter_Factory(
      MembersInjector<MineCommentPresenter> mineCommentPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These asserts reject nulls only under enabled JVM assertions. Otherwise a null argument is
    // stored and fails once get() runs.
    assert mineCommentPresenterMembersInjector != null;
    this.mineCommentPresenterMembersInjector = mineCommentPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public MineCommentPresenter get() {
    return MembersInjectors.injectMembers(
        mineCommentPresenterMembersInjector, new MineCommentPresenter(bookApiProvider.get()));
  }

  public static Factory<MineCommentPresenter> create(
      MembersInjector<MineCommentPresenter> mineCommentPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new MineCommentPresenter_Factory(mineCommentPresenterMembersInjector, bookApiProvider);
  }
}
