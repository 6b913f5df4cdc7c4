/*
 * Produces GuidePresenter instances for injection. get asks the Api provider for an instance and
 * constructs a new presenter with it. It then passes that presenter through the members injector
 * before returning it. create is a static entry point that forwards both dependencies to the
 * constructor.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // Evaluated only when assertions are enabled; without them null dependencies are stored
    // silently.
    assert guidePresenterMembersInjector != null;
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public GuidePresenter get() {
    // A fresh presenter is returned on every call rather than a shared one.
    return MembersInjectors.injectMembers(
        guidePresenterMembersInjector, new GuidePresenter(bookApiProvider.get()));
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new GuidePresenter_Factory(guidePresenterMembersInjector, bookApiProvider);
  }
}
