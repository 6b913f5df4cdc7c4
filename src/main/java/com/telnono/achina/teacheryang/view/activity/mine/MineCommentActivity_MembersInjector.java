/*
 * Fills the comment activity's presenter field for Dagger from a provider. injectMembers rejects a
 * null activity with a NullPointerException, while the static injectMPresenter makes the same
 * assignment without that check. Each call asks the provider again, so whether instances are
 * shared depends on the provider's scope.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.MineCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCommentActivity_MembersInjector implements MembersInjector<MineCommentActivity> {
  private final Provider<MineCommentPresenter> mPresenterProvider;

  public MineCommentActivity_MembersInjector(Provider<MineCommentPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is first noticed
    // at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCommentActivity> create(Provider<MineCommentPresenter> mPresenterProvider) {  
      return new MineCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCommentActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MineCommentActivity instance, Provider<MineCommentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
