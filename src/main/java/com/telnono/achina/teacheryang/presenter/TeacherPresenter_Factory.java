package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for TeacherPresenter; every get() builds a new presenter, so instances are never
 * shared.
 */
public final class TeacherPresenter_Factory implements Factory<TeacherPresenter> {
	private final MembersInjector<TeacherPresenter> teacherPresenterMembersInjector;

	private final Provider<Api> bookApiProvider;

	public TeacherPresenter_Factory(
			MembersInjector<TeacherPresenter> teacherPresenterMembersInjector,
			Provider<Api> bookApiProvider) {
		// Java asserts run only with -ea, so null arguments are otherwise stored as given.
		assert teacherPresenterMembersInjector != null;
		this.teacherPresenterMembersInjector = teacherPresenterMembersInjector;
		assert bookApiProvider != null;
		this.bookApiProvider = bookApiProvider;
	}

	@Override
	public TeacherPresenter get() {
		// The Api goes into the constructor first; member injection then runs on the built object.
		return MembersInjectors.injectMembers(
				teacherPresenterMembersInjector, new TeacherPresenter(bookApiProvider.get()));
	}

	public static Factory<TeacherPresenter> create(
			MembersInjector<TeacherPresenter> teacherPresenterMembersInjector,
			Provider<Api> bookApiProvider) {
		return new TeacherPresenter_Factory(teacherPresenterMembersInjector, bookApiProvider);
	}
}
