/*
 * A Dagger Factory for AttentionDsPresenter. get() takes an Api from the provider, constructs a
 * new AttentionDsPresenter with it, runs the members injector on it, and returns it. create is the
 * static entry that builds the factory from the injector and the provider.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttentionDsPresenter_Factory implements Factory<AttentionDsPresenter> {
  /**
   * Injector applied to every presenter after its constructor has run.
   */
  private final MembersInjector<AttentionDsPresenter> attentionDsPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public AttentionDsPresenter_Factory(
      MembersInjector<AttentionDsPresenter> attentionDsPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These asserts take effect only when assertions are enabled, so in a normal run a null
    // dependency fails later, in get().
    assert attentionDsPresenterMembersInjector != null;
    this.attentionDsPresenterMembersInjector = attentionDsPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public AttentionDsPresenter get() {
    return MembersInjectors.injectMembers(
        attentionDsPresenterMembersInjector, new AttentionDsPresenter(bookApiProvider.get()));
  }

  public static Factory<AttentionDsPresenter> create(
      MembersInjector<AttentionDsPresenter> attentionDsPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new AttentionDsPresenter_Factory(attentionDsPresenterMembersInjector, bookApiProvider);
  }
}
