/*
 * Builds the object graph for the home screens. A Builder takes the required AppComponent, and the
 * private constructor runs initialize once. initialize wires one Api provider into four presenter
 * providers, and each presenter provider into the members-injector for its activity. Each inject
 * method hands its activity to the matching injector and returns it. The only state is the
 * providers and injectors created in initialize; VideoPresenter's provider is shared by the video
 * details and offline course activities.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.presenter.AllClassifyPresenter;
import com.telnono.achina.teacheryang.presenter.AllClassifyPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.CommentPresenter;
import com.telnono.achina.teacheryang.presenter.CommentPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.SecoundPresenter;
import com.telnono.achina.teacheryang.presenter.SecoundPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.VideoPresenter;
import com.telnono.achina.teacheryang.presenter.VideoPresenter_Factory;
import com.telnono.achina.teacheryang.view.activity.AllClassifyActivity;
import com.telnono.achina.teacheryang.view.activity.AllClassifyActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.CommentActivity;
import com.telnono.achina.teacheryang.view.activity.CommentActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.OfflineCourseActivity;
import com.telnono.achina.teacheryang.view.activity.OfflineCourseActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.SecondClassifyActivity;
import com.telnono.achina.teacheryang.view.activity.SecondClassifyActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Asks the parent AppComponent for an Api on each get() instead of holding one Api; every
   * presenter provider below takes this provider as its Api source.
   */
  private Provider<Api> getReaderApiProvider;

  private Provider<VideoPresenter> videoPresenterProvider;

  private MembersInjector<VideoDetailsActivity> videoDetailsActivityMembersInjector;

  private MembersInjector<OfflineCourseActivity> offlineCourseActivityMembersInjector;

  private Provider<AllClassifyPresenter> allClassifyPresenterProvider;

  private MembersInjector<AllClassifyActivity> allClassifyActivityMembersInjector;

  private Provider<SecoundPresenter> secoundPresenterProvider;

  private MembersInjector<SecondClassifyActivity> secondClassifyActivityMembersInjector;

  private Provider<CommentPresenter> commentPresenterProvider;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that appComponent is set; the
   * assert runs only when the JVM has assertions enabled.
   */
  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Must be assigned first, because each presenter factory below receives this field's current
    // value; moving it lower would hand those factories null.
    this.getReaderApiProvider =
        new Factory<Api>() {
          // Copied out of the builder when initialize runs, so setting a different AppComponent on
          // the same builder later does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null Api from the parent fails here with a NullPointerException carrying this
            // message, at the moment a presenter asks for it, rather than deeper inside the
            // presenter.
            return Preconditions.checkNotNull(
                appComponent.getReaderApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The noOp injector means no fields of the presenter itself are injected after construction;
    // its only dependency from this graph is the Api provider. No caching wrapper is applied to
    // any presenter provider here.
    this.videoPresenterProvider =
        VideoPresenter_Factory.create(
            MembersInjectors.<VideoPresenter>noOp(), getReaderApiProvider);
    this.videoDetailsActivityMembersInjector =
        VideoDetailsActivity_MembersInjector.create(videoPresenterProvider);
    // Reuses videoPresenterProvider, so this activity and VideoDetailsActivity draw their
    // presenter from the same provider.
    this.offlineCourseActivityMembersInjector =
        OfflineCourseActivity_MembersInjector.create(videoPresenterProvider);
    this.allClassifyPresenterProvider =
        AllClassifyPresenter_Factory.create(
            MembersInjectors.<AllClassifyPresenter>noOp(), getReaderApiProvider);
    this.allClassifyActivityMembersInjector =
        AllClassifyActivity_MembersInjector.create(allClassifyPresenterProvider);
    this.secoundPresenterProvider =
        SecoundPresenter_Factory.create(
            MembersInjectors.<SecoundPresenter>noOp(), getReaderApiProvider);
    this.secondClassifyActivityMembersInjector =
        SecondClassifyActivity_MembersInjector.create(secoundPresenterProvider);
    this.commentPresenterProvider =
        CommentPresenter_Factory.create(
            MembersInjectors.<CommentPresenter>noOp(), getReaderApiProvider);
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(commentPresenterProvider);
  }

  /**
   * Returns the same activity it was given, so a caller can inject and keep using it in one
   * expression; the other inject overloads follow the same pattern.
   */
  @Override
  public VideoDetailsActivity inject(VideoDetailsActivity activity) {
    videoDetailsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public OfflineCourseActivity inject(OfflineCourseActivity activity) {
    offlineCourseActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AllClassifyActivity inject(AllClassifyActivity activity) {
    allClassifyActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public SecondClassifyActivity inject(SecondClassifyActivity activity) {
    secondClassifyActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public CommentActivity inject(CommentActivity activity) {
    commentActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Can be called more than once, and each call builds a separate component from the same
     * AppComponent.
     */
    public HomeComponent build() {
      if (appComponent == null) {
        // For example, the message reads com.telnono.achina.teacheryang.component.AppComponent
        // must be set, since AppComponent is declared in this package.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at once, so the check in build fires only when this setter was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
