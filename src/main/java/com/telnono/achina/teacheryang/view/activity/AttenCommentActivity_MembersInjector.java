/*
 * Fills the mPresenter field of AttenCommentActivity from a Dagger provider. Both the injector
 * instance and the static helper ask the provider for a presenter on each call.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.AttemCmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// Generated code. Do not modify!
public final class AttenCommentActivity_MembersInjector
    implements MembersInjector<AttenCommentActivity> {
  private final Provider<AttemCmPresenter> mPresenterProvider;

  public AttenCommentActivity_MembersInjector(Provider<AttemCmPresenter> mPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttenCommentActivity> create(
      Provider<AttemCmPresenter> mPresenterProvider) {
    return new AttenCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttenCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider decides whether get returns a shared presenter or a new one on each call.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check on instance.
   */
  public static void injectMPresenter(AttenCommentActivity instance,
      Provider<AttemCmPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
