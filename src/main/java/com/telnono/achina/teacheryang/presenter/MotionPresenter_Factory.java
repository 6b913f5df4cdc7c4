/*
 * Builds MotionPresenter instances for Dagger. Each get() call requests an Api from the provider,
 * creates a new presenter with it, and runs the members injector on that presenter before
 * returning it. The static create method simply forwards both dependencies to the constructor.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MotionPresenter_Factory implements Factory<MotionPresenter> {
  private final MembersInjector<MotionPresenter> motionPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public MotionPresenter_Factory(
      MembersInjector<MotionPresenter> motionPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These asserts check for null only when JVM assertions are enabled. Without them a null
    // argument is stored and fails at get().
    assert motionPresenterMembersInjector != null;
    this.motionPresenterMembersInjector = motionPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public MotionPresenter get() {
    return MembersInjectors.injectMembers(
        motionPresenterMembersInjector, new MotionPresenter(bookApiProvider.get()));
  }

  public static Factory<MotionPresenter> create(
      MembersInjector<MotionPresenter> motionPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new MotionPresenter_Factory(motionPresenterMembersInjector, bookApiProvider);
  }
}
