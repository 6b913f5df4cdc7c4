/*
 * Fills a LearnedFragent's mPresenter field from a stored Provider of LearnedPresenter, asking the
 * provider again on every injection.
 */
package com.telnono.achina.teacheryang.view.fragment;

import com.telnono.achina.teacheryang.presenter.LearnedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnedFragent_MembersInjector
    implements MembersInjector<LearnedFragent> {
  private final Provider<LearnedPresenter> mPresenterProvider;

  public LearnedFragent_MembersInjector(Provider<LearnedPresenter> mPresenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails later, at
    // get() inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearnedFragent> create(
      Provider<LearnedPresenter> mPresenterProvider) {
    return new LearnedFragent_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearnedFragent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check on instance and uses the provider
   * passed in, not the stored one.
   */
  public static void injectMPresenter(
      LearnedFragent instance, Provider<LearnedPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
