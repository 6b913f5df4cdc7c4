/*
 * Fills AttentionPostActivity's presenter field. injectMembers rejects a null activity with a
 * NullPointerException and then assigns the value taken from the provider. The static
 * injectMPresenter makes the same assignment without the null check. The constructor asserts that
 * the provider is non-null, which only takes effect when assertions are enabled.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.PostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionPostActivity_MembersInjector implements MembersInjector<AttentionPostActivity> {
  private final Provider<PostPresenter> mPresenterProvider;

  public AttentionPostActivity_MembersInjector(Provider<PostPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttentionPostActivity> create(Provider<PostPresenter> mPresenterProvider) {  
      return new AttentionPostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttentionPostActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AttentionPostActivity instance, Provider<PostPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
