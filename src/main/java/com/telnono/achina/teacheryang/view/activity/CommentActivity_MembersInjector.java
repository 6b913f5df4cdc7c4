/*
 * Sets CommentActivity's presenter field from a Provider when the activity is injected. Each
 * injection takes a new get() from the provider, so whether the presenter is shared depends on how
 * that provider is scoped.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentPresenter> mPresenterProvider;

  public CommentActivity_MembersInjector(Provider<CommentPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentActivity> create(Provider<CommentPresenter> mPresenterProvider) {  
      return new CommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {  
    // A null activity throws NullPointerException. The static injectMPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(CommentActivity instance, Provider<CommentPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
