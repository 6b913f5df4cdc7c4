/*
 * A Dagger factory that builds a new TeaHomePresenter on each get(). It constructs the presenter
 * with an Api taken from the provider, then passes it to the members injector before returning it.
 * The asserts reject null arguments only when JVM assertions are enabled.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeaHomePresenter_Factory implements Factory<TeaHomePresenter> {
	private final MembersInjector<TeaHomePresenter> teaHomePresenterMembersInjector;

	private final Provider<Api> bookApiProvider;

	public TeaHomePresenter_Factory(
			MembersInjector<TeaHomePresenter> teaHomePresenterMembersInjector,
			Provider<Api> bookApiProvider) {
		assert teaHomePresenterMembersInjector != null;
		this.teaHomePresenterMembersInjector = teaHomePresenterMembersInjector;
		assert bookApiProvider != null;
		this.bookApiProvider = bookApiProvider;
	}

	@Override
	public TeaHomePresenter get() {
		// Each call asks the provider for an Api and returns a fresh presenter.
		return MembersInjectors.injectMembers(
				teaHomePresenterMembersInjector, new TeaHomePresenter(bookApiProvider.get()));
	}

	public static Factory<TeaHomePresenter> create(
			MembersInjector<TeaHomePresenter> teaHomePresenterMembersInjector,
			Provider<Api> bookApiProvider) {
		return new TeaHomePresenter_Factory(teaHomePresenterMembersInjector, bookApiProvider);
	}
}
