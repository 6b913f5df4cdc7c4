/*
 * Provides CourseComponent by wiring an Api provider from a required AppComponent into
 * SearchPresenter and PayPresenter factories, then into members injectors for CourseSearchActivity
 * and PayActivity. The builder validates the AppComponent, the constructor runs initialize once,
 * and inject afterwards just applies the stored injector to the given activity.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.presenter.PayPresenter;
import com.telnono.achina.teacheryang.presenter.PayPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.SearchPresenter;
import com.telnono.achina.teacheryang.presenter.SearchPresenter_Factory;
import com.telnono.achina.teacheryang.view.activity.CourseSearchActivity;
import com.telnono.achina.teacheryang.view.activity.CourseSearchActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.PayActivity;
import com.telnono.achina.teacheryang.view.activity.PayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseComponent implements CourseComponent {
  private Provider<Api> getReaderApiProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private Provider<PayPresenter> payPresenterProvider;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  private DaggerCourseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The Api provider is assigned first and each presenter provider before its injector, since
   * every later create call captures the field values at that moment.
   */
  private void initialize(final Builder builder) {

    this.getReaderApiProvider =
        new Factory<Api>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            return Preconditions.checkNotNull(
                appComponent.getReaderApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // No members injection runs on SearchPresenter or PayPresenter themselves, hence the noOp
    // injectors.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(), getReaderApiProvider);

    this.courseSearchActivityMembersInjector =
        CourseSearchActivity_MembersInjector.create(searchPresenterProvider);

    this.payPresenterProvider =
        PayPresenter_Factory.create(
            MembersInjectors.<PayPresenter>noOp(), getReaderApiProvider);

    this.payActivityMembersInjector = PayActivity_MembersInjector.create(payPresenterProvider);
  }

  @Override
  public CourseSearchActivity inject(CourseSearchActivity activity) {
    courseSearchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Returns its argument after injection, so the same PayActivity comes back to the caller.
   */
  @Override
  public PayActivity inject(PayActivity activity) {
    payActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public CourseComponent build() {
      // build() refuses to proceed until appComponent(...) has supplied a non-null value, throwing
      // IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws at once on null; returning this allows
      // builder().appComponent(x).build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
