/*
 * Dagger factory for ConverPresenter that holds a members injector and a provider of Api. Every
 * get() call yields a newly built presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConverPresenter_Factory implements Factory<ConverPresenter> {
  private final MembersInjector<ConverPresenter> converPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public ConverPresenter_Factory(
      MembersInjector<ConverPresenter> converPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is stored without
    // complaint.
    assert converPresenterMembersInjector != null;
    this.converPresenterMembersInjector = converPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public ConverPresenter get() {
    // A fresh Api from the provider goes into the constructor, and member injection then completes
    // the same instance before it is handed back.
    return MembersInjectors.injectMembers(
        converPresenterMembersInjector, new ConverPresenter(bookApiProvider.get()));
  }

  public static Factory<ConverPresenter> create(
      MembersInjector<ConverPresenter> converPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new ConverPresenter_Factory(converPresenterMembersInjector, bookApiProvider);
  }
}
