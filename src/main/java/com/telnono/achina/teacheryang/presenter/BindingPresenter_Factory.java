/*
 * Dagger factory for BindingPresenter that holds a members injector and a provider of Api. Each
 * get() call constructs a new presenter rather than reusing one.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindingPresenter_Factory implements Factory<BindingPresenter> {
  private final MembersInjector<BindingPresenter> bindingPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public BindingPresenter_Factory(
      MembersInjector<BindingPresenter> bindingPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These checks fire only with JVM assertions enabled; without them a null argument is stored
    // unchecked.
    assert bindingPresenterMembersInjector != null;
    this.bindingPresenterMembersInjector = bindingPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public BindingPresenter get() {
    // The Api is taken from the provider on every call, and field injection is applied to the new
    // instance before it is returned.
    return MembersInjectors.injectMembers(
        bindingPresenterMembersInjector, new BindingPresenter(bookApiProvider.get()));
  }

  public static Factory<BindingPresenter> create(
      MembersInjector<BindingPresenter> bindingPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new BindingPresenter_Factory(bindingPresenterMembersInjector, bookApiProvider);
  }
}
