/*
 * Fills AddBankActivity's mPresenter from a Provider. injectMembers throws a NullPointerException
 * for a null activity before assigning, while the static injectMPresenter assigns without that
 * check. The provider is asked again on every call.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.BankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankActivity_MembersInjector implements MembersInjector<AddBankActivity> {
  private final Provider<BankPresenter> mPresenterProvider;

  public AddBankActivity_MembersInjector(Provider<BankPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so otherwise a null provider fails
    // later at get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBankActivity> create(Provider<BankPresenter> mPresenterProvider) {
    return new AddBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AddBankActivity instance, Provider<BankPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
