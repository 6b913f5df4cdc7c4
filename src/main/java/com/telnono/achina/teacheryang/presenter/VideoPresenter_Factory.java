/*
 * A Dagger factory that returns a new VideoPresenter for each get(): it is constructed with an Api
 * from the provider and then passed to the members injector. The asserts reject null arguments
 * only when JVM assertions are enabled.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
	private final MembersInjector<VideoPresenter> videoPresenterMembersInjector;

	private final Provider<Api> bookApiProvider;

	public VideoPresenter_Factory(
			MembersInjector<VideoPresenter> videoPresenterMembersInjector,
			Provider<Api> bookApiProvider) {
		assert videoPresenterMembersInjector != null;
		this.videoPresenterMembersInjector = videoPresenterMembersInjector;
		assert bookApiProvider != null;
		this.bookApiProvider = bookApiProvider;
	}

	@Override
	public VideoPresenter get() {
		// Each call asks the provider for an Api and builds a new presenter.
		return MembersInjectors.injectMembers(
				videoPresenterMembersInjector, new VideoPresenter(bookApiProvider.get()));
	}

	public static Factory<VideoPresenter> create(
			MembersInjector<VideoPresenter> videoPresenterMembersInjector,
			Provider<Api> bookApiProvider) {
		return new VideoPresenter_Factory(videoPresenterMembersInjector, bookApiProvider);
	}
}
