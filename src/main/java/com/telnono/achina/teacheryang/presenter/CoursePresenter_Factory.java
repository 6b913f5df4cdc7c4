/*
 * Dagger factory for CoursePresenter that holds a members injector and a provider of Api. Each
 * get() call constructs a new presenter rather than reusing one.
 */
package com.telnono.achina.teacheryang.presenter;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> coursePresenterMembersInjector;
  private final Provider<Api> bookApiProvider;

  public CoursePresenter_Factory(
      MembersInjector<CoursePresenter> coursePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled; otherwise
    // nulls are kept as given.
    assert coursePresenterMembersInjector != null;
    this.coursePresenterMembersInjector = coursePresenterMembersInjector;
    assert bookApiProvider != null;
    this.bookApiProvider = bookApiProvider;
  }

  @Override
  public CoursePresenter get() {
    // The Api is obtained anew from the provider on each call, then injected fields are filled on
    // the new presenter before it is returned.
    return MembersInjectors.injectMembers(
        coursePresenterMembersInjector, new CoursePresenter(bookApiProvider.get()));
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> coursePresenterMembersInjector,
      Provider<Api> bookApiProvider) {
    return new CoursePresenter_Factory(coursePresenterMembersInjector, bookApiProvider);
  }
}
