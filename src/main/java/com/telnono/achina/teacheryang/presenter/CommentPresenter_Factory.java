package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for CommentPresenter. Every get() makes a new instance with the provider's Api
 * and then applies member injection to it.
 */
public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> commentPresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // The asserts are active only with assertions enabled. Without them a null provider is kept
    // and fails on the first get().
    assert commentPresenterMembersInjector != null;
    this.commentPresenterMembersInjector = commentPresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public CommentPresenter get() {
    return MembersInjectors.injectMembers(
        commentPresenterMembersInjector, new CommentPresenter(bookApiProvider.get()));
  }

  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new CommentPresenter_Factory(commentPresenterMembersInjector, bookApiProvider);
  }
}
