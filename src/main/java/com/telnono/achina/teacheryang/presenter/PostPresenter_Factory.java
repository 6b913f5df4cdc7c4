/*
 * Creates PostPresenter instances for Dagger. get() pulls an Api from the provider, passes it to a
 * new PostPresenter, and then applies member injection to that instance before returning it, so
 * every get() call returns a new presenter.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PostPresenter_Factory implements Factory<PostPresenter> {
  private final MembersInjector<PostPresenter> postPresenterMembersInjector;

  private final Provider<Api> bookApiProvider;

  public PostPresenter_Factory(
      MembersInjector<PostPresenter> postPresenterMembersInjector, Provider<Api> bookApiProvider) {
    assert postPresenterMembersInjector != null;
    this.postPresenterMembersInjector = postPresenterMembersInjector;
    assert bookApiProvider != null;
    // Checked only when Java assertions are enabled; without them a null provider is stored and
    // throws a NullPointerException at get().
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public PostPresenter get() {
    return MembersInjectors.injectMembers(
        postPresenterMembersInjector, new PostPresenter(bookApiProvider.get()));
  }

  public static Factory<PostPresenter> create(
      MembersInjector<PostPresenter> postPresenterMembersInjector, Provider<Api> bookApiProvider) {
    return new PostPresenter_Factory(postPresenterMembersInjector, bookApiProvider);
  }
}
