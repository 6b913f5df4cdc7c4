/*
 * Builds MsgDPresenter instances for Dagger. Each get() call takes an Api from the provider,
 * constructs a new presenter with it, and applies the members injector before returning it. create
 * is a static shortcut that passes both arguments to the constructor.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgDPresenter_Factory implements Factory<MsgDPresenter> {
  private final MembersInjector<MsgDPresenter> msgDPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public MsgDPresenter_Factory(
      MembersInjector<MsgDPresenter> msgDPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These asserts reject nulls only when JVM assertions are on. Otherwise a null is stored and
    // fails in get().
    assert msgDPresenterMembersInjector != null;
    this.msgDPresenterMembersInjector = msgDPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public MsgDPresenter get() {
    return MembersInjectors.injectMembers(
        msgDPresenterMembersInjector, new MsgDPresenter(bookApiProvider.get()));
  }

  public static Factory<MsgDPresenter> create(
      MembersInjector<MsgDPresenter> msgDPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new MsgDPresenter_Factory(msgDPresenterMembersInjector, bookApiProvider);
  }
}
