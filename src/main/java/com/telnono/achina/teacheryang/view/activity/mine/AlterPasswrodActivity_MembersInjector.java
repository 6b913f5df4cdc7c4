/*
 * Fills AlterPasswrodActivity's mPresenter from a Provider. injectMembers throws a
 * NullPointerException for a null activity before assigning, while the static injectMPresenter
 * skips that check. Each call takes a new get from the provider, so repeated injection may or may
 * not yield the same presenter.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.AlterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlterPasswrodActivity_MembersInjector
    implements MembersInjector<AlterPasswrodActivity> {
  private final Provider<AlterPresenter> mPresenterProvider;

  public AlterPasswrodActivity_MembersInjector(Provider<AlterPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlterPasswrodActivity> create(
      Provider<AlterPresenter> mPresenterProvider) {
    return new AlterPasswrodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlterPasswrodActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      AlterPasswrodActivity instance, Provider<AlterPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
