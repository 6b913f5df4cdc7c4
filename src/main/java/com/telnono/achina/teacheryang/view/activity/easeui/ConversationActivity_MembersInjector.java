/*
 * Fills ConversationActivity's mPresenter from a Provider. injectMembers rejects a null activity
 * with a NullPointerException before assigning, while the static injectMPresenter assigns without
 * that check. Each call asks the provider again, so whether activities share one presenter depends
 * on how the provider is built.
 */
package com.telnono.achina.teacheryang.view.activity.easeui;

import com.telnono.achina.teacheryang.presenter.ConverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConverPresenter> mPresenterProvider;

  public ConversationActivity_MembersInjector(Provider<ConverPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConverPresenter> mPresenterProvider) {
    return new ConversationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ConversationActivity instance, Provider<ConverPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
