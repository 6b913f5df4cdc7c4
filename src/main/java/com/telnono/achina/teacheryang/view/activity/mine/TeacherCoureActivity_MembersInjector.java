/*
 * Sets TeacherCoureActivity's presenter field from a provider that create or the constructor
 * stores. injectMembers rejects a null activity with a NullPointerException before assigning,
 * while injectMPresenter assigns directly for a given activity and provider.
 */
package com.telnono.achina.teacheryang.view.activity.mine;

import com.telnono.achina.teacheryang.presenter.TeacherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherCoureActivity_MembersInjector implements MembersInjector<TeacherCoureActivity> {
	private final Provider<TeacherPresenter> mPresenterProvider;

	public TeacherCoureActivity_MembersInjector(Provider<TeacherPresenter> mPresenterProvider) {
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<TeacherCoureActivity> create(Provider<TeacherPresenter> mPresenterProvider) {
		return new TeacherCoureActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(TeacherCoureActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection asks the provider again, so whether activities share a presenter depends
		// on how the provider is bound.
		instance.mPresenter = mPresenterProvider.get();
	}

	public static void injectMPresenter(TeacherCoureActivity instance, Provider<TeacherPresenter> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}
}
