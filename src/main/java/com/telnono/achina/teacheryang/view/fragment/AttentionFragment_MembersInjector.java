/*
 * Sets AttentionFragment's mPresenter from a provider. The constructor stores the provider.
 * injectMembers rejects a null fragment with a NullPointerException and otherwise assigns
 * provider.get(). The static injectMPresenter does the same assignment without the null check.
 * Each call takes a new get(), so whether fragments share one presenter depends on the provider.
 */
package com.telnono.achina.teacheryang.view.fragment;

import com.telnono.achina.teacheryang.presenter.AttenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttentionFragment_MembersInjector implements MembersInjector<AttentionFragment> {
  private final Provider<AttenPresenter> mPresenterProvider;

  public AttentionFragment_MembersInjector(Provider<AttenPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so a null provider may pass here and
    // fail later in get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttentionFragment> create(Provider<AttenPresenter> mPresenterProvider) {
    return new AttentionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttentionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(AttentionFragment instance, Provider<AttenPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
