/*
 * Wires the find screens: the Builder requires an AppComponent, initialize builds a provider chain
 * from it, and each inject method runs the matching members injector on the given activity and
 * returns that same activity. All three presenter factories draw on one Api provider that asks
 * appComponent.getReaderApi on every request, and the presenters get no members injected of their
 * own. Nothing in this class caches an instance.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.presenter.EssayPresenter;
import com.telnono.achina.teacheryang.presenter.EssayPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.EventPresenter;
import com.telnono.achina.teacheryang.presenter.EventPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.MotionPresenter;
import com.telnono.achina.teacheryang.presenter.MotionPresenter_Factory;
import com.telnono.achina.teacheryang.view.activity.EssayDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.EssayDetailsActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.EventDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.EventDetailsActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.MotionActivity;
import com.telnono.achina.teacheryang.view.activity.MotionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injects presenters into the article, event and motion screens, each drawing its Api from the
 * AppComponent given to the Builder.
 */
public final class DaggerFindComponent implements FindComponent {
  /**
   * Adapts the parent component's getReaderApi to a Provider so the presenter factories can take
   * it as a dependency.
   */
  private Provider<Api> getReaderApiProvider;

  private Provider<EssayPresenter> essayPresenterProvider;

  private MembersInjector<EssayDetailsActivity> essayDetailsActivityMembersInjector;

  private Provider<EventPresenter> eventPresenterProvider;

  private MembersInjector<EventDetailsActivity> eventDetailsActivityMembersInjector;

  private Provider<MotionPresenter> motionPresenterProvider;

  private MembersInjector<MotionActivity> motionActivityMembersInjector;

  private DaggerFindComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the injector that takes it.
   */
  private void initialize(final Builder builder) {
    // The anonymous factory copies builder.appComponent into its own field when created, so later
    // changes to the Builder do not reach this component.
    this.getReaderApiProvider =
        new Factory<Api>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null Api from the parent throws NullPointerException here instead of reaching a
            // presenter.
            return Preconditions.checkNotNull(
                appComponent.getReaderApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // noOp means nothing is injected into the presenter after it is made; its only input from here
    // is the Api provider.
    this.essayPresenterProvider =
        EssayPresenter_Factory.create(
            MembersInjectors.<EssayPresenter>noOp(), getReaderApiProvider);
    // The presenter provider must already be assigned above, or the injector would capture null.
    this.essayDetailsActivityMembersInjector =
        EssayDetailsActivity_MembersInjector.create(essayPresenterProvider);
    this.eventPresenterProvider =
        EventPresenter_Factory.create(
            MembersInjectors.<EventPresenter>noOp(), getReaderApiProvider);
    this.eventDetailsActivityMembersInjector =
        EventDetailsActivity_MembersInjector.create(eventPresenterProvider);
    this.motionPresenterProvider =
        MotionPresenter_Factory.create(
            MembersInjectors.<MotionPresenter>noOp(), getReaderApiProvider);
    this.motionActivityMembersInjector =
        MotionActivity_MembersInjector.create(motionPresenterProvider);
  }

  @Override
  public EssayDetailsActivity inject(EssayDetailsActivity essayDetailsActivity) {
    essayDetailsActivityMembersInjector.injectMembers(essayDetailsActivity);
    return essayDetailsActivity;
  }

  @Override
  public EventDetailsActivity inject(EventDetailsActivity eventDetailsActivity) {
    eventDetailsActivityMembersInjector.injectMembers(eventDetailsActivity);
    return eventDetailsActivity;
  }

  @Override
  public MotionActivity inject(MotionActivity motionActivity) {
    motionActivityMembersInjector.injectMembers(motionActivity);
    return motionActivity;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unlike DaggerAppComponent there is no default to fall back on, so building without an
     * appComponent throws IllegalStateException.
     */
    public FindComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws here, so the check in build() only catches a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
