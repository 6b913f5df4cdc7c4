/*
 * A Dagger factory that creates a new UserPresenter for each get(), built with an Api from the
 * provider and then passed to the members injector. The asserts reject null arguments only when
 * JVM assertions are enabled.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
	private final MembersInjector<UserPresenter> userPresenterMembersInjector;

	private final Provider<Api> bookApiProvider;

	public UserPresenter_Factory(
			MembersInjector<UserPresenter> userPresenterMembersInjector,
			Provider<Api> bookApiProvider) {
		assert userPresenterMembersInjector != null;
		this.userPresenterMembersInjector = userPresenterMembersInjector;
		assert bookApiProvider != null;
		this.bookApiProvider = bookApiProvider;
	}

	@Override
	public UserPresenter get() {
		// Each call asks the provider for an Api and returns a new presenter.
		return MembersInjectors.injectMembers(
				userPresenterMembersInjector, new UserPresenter(bookApiProvider.get()));
	}

	public static Factory<UserPresenter> create(
			MembersInjector<UserPresenter> userPresenterMembersInjector,
			Provider<Api> bookApiProvider) {
		return new UserPresenter_Factory(userPresenterMembersInjector, bookApiProvider);
	}
}
