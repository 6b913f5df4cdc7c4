/*
 * Gives an AttentionDetailsActivity its AttentionDsPresenter from a Provider. The instance method
 * checks the activity for null and then sets mPresenter from a fresh get() call; the static helper
 * sets the same field without that check.
 */
package com.telnono.achina.teacheryang.view.activity;

import com.telnono.achina.teacheryang.presenter.AttentionDsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionDetailsActivity_MembersInjector implements MembersInjector<AttentionDetailsActivity> {
  private final Provider<AttentionDsPresenter> mPresenterProvider;

  /**
   * The assert only takes effect when assertions are enabled; otherwise a null provider is
   * accepted here.
   */
  public AttentionDetailsActivity_MembersInjector(Provider<AttentionDsPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttentionDetailsActivity> create(Provider<AttentionDsPresenter> mPresenterProvider) {
      return new AttentionDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttentionDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AttentionDetailsActivity instance, Provider<AttentionDsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
