/*
 * Fills SystemSetupActivity's presenter field from a provider that create or the constructor
 * stores. injectMembers asks the provider for a presenter each time an activity is injected.
 * injectMPresenter does the same assignment for a given activity and provider, without the null
 * check.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.SystemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSetupActivity_MembersInjector implements MembersInjector<SystemSetupActivity> {

    private final Provider<SystemPresenter> mPresenterProvider;

    public SystemSetupActivity_MembersInjector(Provider<SystemPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled, so a null provider is otherwise caught
        // only when get is called.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SystemSetupActivity> create(
            Provider<SystemPresenter> mPresenterProvider) {
        return new SystemSetupActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SystemSetupActivity instance) {
        // A null activity is rejected before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            SystemSetupActivity instance, Provider<SystemPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
