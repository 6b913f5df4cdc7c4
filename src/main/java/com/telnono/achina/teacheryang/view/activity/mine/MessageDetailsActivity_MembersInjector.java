/*
 * Dagger members injector that sets MessageDetailsActivity.mPresenter from a Provider. create and
 * the constructor only wrap the provider. injectMembers rejects a null activity and then assigns
 * the provider's result. The static injectMPresenter makes the same assignment for a given
 * instance, without the null check.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.MsgDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsActivity_MembersInjector implements MembersInjector<MessageDetailsActivity> {
  private final Provider<MsgDPresenter> mPresenterProvider;

  public MessageDetailsActivity_MembersInjector(Provider<MsgDPresenter> mPresenterProvider) {  
    // The assert only runs when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDetailsActivity> create(Provider<MsgDPresenter> mPresenterProvider) {  
    return new MessageDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MessageDetailsActivity instance, Provider<MsgDPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}
