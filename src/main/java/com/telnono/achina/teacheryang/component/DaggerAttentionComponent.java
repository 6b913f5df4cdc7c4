/*
 * Implements AttentionComponent by wiring one Api provider, drawn from an AppComponent, into five
 * presenter factories and one members injector per screen type. Callers go
 * builder().appComponent(...).build(), which sets up every provider once in initialize; each
 * inject call then only runs the matching members injector on the instance passed in. The
 * providers are held in fields and never rebuilt, so the AppComponent given at build time stays
 * the source of Api for the component's lifetime.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.presenter.AttemCmPresenter;
import com.telnono.achina.teacheryang.presenter.AttemCmPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.AttentionDsPresenter;
import com.telnono.achina.teacheryang.presenter.AttentionDsPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.LearnedPresenter;
import com.telnono.achina.teacheryang.presenter.LearnedPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.PostPresenter;
import com.telnono.achina.teacheryang.presenter.PostPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.TeaHomePresenter;
import com.telnono.achina.teacheryang.presenter.TeaHomePresenter_Factory;
import com.telnono.achina.teacheryang.view.activity.AttenCommentActivity;
import com.telnono.achina.teacheryang.view.activity.AttenCommentActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.AttentionDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.AttentionDetailsActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.AttentionPostActivity;
import com.telnono.achina.teacheryang.view.activity.AttentionPostActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherHomeActivity;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherHomeActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.fragment.LearnedFragent;
import com.telnono.achina.teacheryang.view.fragment.LearnedFragent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttentionComponent implements AttentionComponent {
  /**
   * Shared by all five presenter factories; it is the only link to AppComponent.
   */
  private Provider<Api> getReaderApiProvider;

  private Provider<AttentionDsPresenter> attentionDsPresenterProvider;

  private MembersInjector<AttentionDetailsActivity> attentionDetailsActivityMembersInjector;

  private Provider<TeaHomePresenter> teaHomePresenterProvider;

  private MembersInjector<TeacherHomeActivity> teacherHomeActivityMembersInjector;

  private Provider<LearnedPresenter> learnedPresenterProvider;

  private MembersInjector<LearnedFragent> learnedFragentMembersInjector;

  private Provider<PostPresenter> postPresenterProvider;

  private MembersInjector<AttentionPostActivity> attentionPostActivityMembersInjector;

  private Provider<AttemCmPresenter> attemCmPresenterProvider;

  private MembersInjector<AttenCommentActivity> attenCommentActivityMembersInjector;

  private DaggerAttentionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: getReaderApiProvider is assigned first because every presenter factory takes
   * it, and each presenter provider is assigned before the members injector that reads it, so
   * reordering would pass null providers.
   */
  private void initialize(final Builder builder) {

    this.getReaderApiProvider =
        new Factory<Api>() {
          // The AppComponent is copied out of the builder when this factory is created, so a later
          // appComponent call on the same builder does not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            return Preconditions.checkNotNull(
                appComponent.getReaderApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The noOp members injector means no field injection runs on the presenter after construction;
    // the only provider passed in is the Api one.
    this.attentionDsPresenterProvider =
        AttentionDsPresenter_Factory.create(
            MembersInjectors.<AttentionDsPresenter>noOp(), getReaderApiProvider);

    this.attentionDetailsActivityMembersInjector =
        AttentionDetailsActivity_MembersInjector.create(attentionDsPresenterProvider);

    this.teaHomePresenterProvider =
        TeaHomePresenter_Factory.create(
            MembersInjectors.<TeaHomePresenter>noOp(), getReaderApiProvider);

    this.teacherHomeActivityMembersInjector =
        TeacherHomeActivity_MembersInjector.create(teaHomePresenterProvider);

    this.learnedPresenterProvider =
        LearnedPresenter_Factory.create(
            MembersInjectors.<LearnedPresenter>noOp(), getReaderApiProvider);

    this.learnedFragentMembersInjector =
        LearnedFragent_MembersInjector.create(learnedPresenterProvider);

    this.postPresenterProvider =
        PostPresenter_Factory.create(
            MembersInjectors.<PostPresenter>noOp(), getReaderApiProvider);

    this.attentionPostActivityMembersInjector =
        AttentionPostActivity_MembersInjector.create(postPresenterProvider);

    this.attemCmPresenterProvider =
        AttemCmPresenter_Factory.create(
            MembersInjectors.<AttemCmPresenter>noOp(), getReaderApiProvider);

    this.attenCommentActivityMembersInjector =
        AttenCommentActivity_MembersInjector.create(attemCmPresenterProvider);
  }

  /**
   * Each inject delegates to the members injector built in initialize and returns the same object,
   * so a call can be chained or its result ignored.
   */
  @Override
  public AttentionDetailsActivity inject(AttentionDetailsActivity activity) {
    attentionDetailsActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public TeacherHomeActivity inject(TeacherHomeActivity activity) {
    teacherHomeActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public LearnedFragent inject(LearnedFragent fragent) {
    learnedFragentMembersInjector.injectMembers(fragent);
    return fragent;
  }

  @Override
  public AttentionPostActivity inject(AttentionPostActivity avtivity) {
    attentionPostActivityMembersInjector.injectMembers(avtivity);
    return avtivity;
  }

  @Override
  public AttenCommentActivity inject(AttenCommentActivity activity) {
    attenCommentActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Collects the single required dependency; its constructor is private, so instances come only
   * from builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public AttentionComponent build() {
      // Building without first calling appComponent throws IllegalStateException naming the
      // AppComponent class, rather than failing later inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttentionComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at once with a NullPointerException; the method returns this so
      // calls chain, and a second call replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
