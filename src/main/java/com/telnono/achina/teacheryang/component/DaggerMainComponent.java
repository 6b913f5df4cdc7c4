/*
 * Builds the object graph for the main screens. A Builder requires an AppComponent, and the
 * private constructor calls initialize once. initialize creates one Api provider, eleven presenter
 * providers fed by it, and one members-injector per screen built from its presenter provider. The
 * eleven inject overloads cover four fragments and seven activities; each one passes its argument
 * to the matching injector and returns it. Every presenter provider here feeds exactly one
 * injector. All fields are assigned only in initialize and never reassigned, so calls to inject
 * share nothing beyond these providers.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.presenter.AlterPresenter;
import com.telnono.achina.teacheryang.presenter.AlterPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.AttenPresenter;
import com.telnono.achina.teacheryang.presenter.AttenPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.BindingPresenter;
import com.telnono.achina.teacheryang.presenter.BindingPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.CoursePresenter;
import com.telnono.achina.teacheryang.presenter.CoursePresenter_Factory;
import com.telnono.achina.teacheryang.presenter.FindPresenter;
import com.telnono.achina.teacheryang.presenter.FindPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.FindPswPresenter;
import com.telnono.achina.teacheryang.presenter.FindPswPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.FindSearchPresenter;
import com.telnono.achina.teacheryang.presenter.FindSearchPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.HomePresenter;
import com.telnono.achina.teacheryang.presenter.HomePresenter_Factory;
import com.telnono.achina.teacheryang.presenter.LoginPresenter;
import com.telnono.achina.teacheryang.presenter.LoginPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.MinePresenter;
import com.telnono.achina.teacheryang.presenter.MinePresenter_Factory;
import com.telnono.achina.teacheryang.presenter.RegisterPresenter;
import com.telnono.achina.teacheryang.presenter.RegisterPresenter_Factory;
import com.telnono.achina.teacheryang.view.activity.BindingActivity;
import com.telnono.achina.teacheryang.view.activity.BindingActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.FindPassWordActivity;
import com.telnono.achina.teacheryang.view.activity.FindPassWordActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.FindSearchActivity;
import com.telnono.achina.teacheryang.view.activity.FindSearchActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.LoginActivity;
import com.telnono.achina.teacheryang.view.activity.LoginActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.RegisterActivity;
import com.telnono.achina.teacheryang.view.activity.RegisterActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.AlterPasswrodActivity;
import com.telnono.achina.teacheryang.view.activity.mine.AlterPasswrodActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.CourseActivity;
import com.telnono.achina.teacheryang.view.activity.mine.CourseActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.fragment.AttentionFragment;
import com.telnono.achina.teacheryang.view.fragment.AttentionFragment_MembersInjector;
import com.telnono.achina.teacheryang.view.fragment.FindFragment;
import com.telnono.achina.teacheryang.view.fragment.FindFragment_MembersInjector;
import com.telnono.achina.teacheryang.view.fragment.HomeFragment;
import com.telnono.achina.teacheryang.view.fragment.HomeFragment_MembersInjector;
import com.telnono.achina.teacheryang.view.fragment.MineFragment;
import com.telnono.achina.teacheryang.view.fragment.MineFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * The single Api source for all eleven presenter providers; it asks the parent AppComponent on
   * every get() rather than storing one Api.
   */
  private Provider<Api> getReaderApiProvider;

  /**
   * Provider and injector fields come in pairs, and each injector is built from the presenter
   * provider declared just above it.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<CoursePresenter> coursePresenterProvider;

  private MembersInjector<CourseActivity> courseActivityMembersInjector;

  private Provider<FindPresenter> findPresenterProvider;

  private MembersInjector<FindFragment> findFragmentMembersInjector;

  private Provider<AttenPresenter> attenPresenterProvider;

  private MembersInjector<AttentionFragment> attentionFragmentMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<FindPswPresenter> findPswPresenterProvider;

  private MembersInjector<FindPassWordActivity> findPassWordActivityMembersInjector;

  private Provider<BindingPresenter> bindingPresenterProvider;

  private MembersInjector<BindingActivity> bindingActivityMembersInjector;

  private Provider<AlterPresenter> alterPresenterProvider;

  private MembersInjector<AlterPasswrodActivity> alterPasswrodActivityMembersInjector;

  private Provider<FindSearchPresenter> findSearchPresenterProvider;

  private MembersInjector<FindSearchActivity> findSearchActivityMembersInjector;

  /**
   * Called only from Builder.build after its null check on appComponent; the assert is skipped
   * unless the JVM runs with assertions enabled.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads a field assigned earlier in this method. The Api
   * provider must therefore come first, and each presenter provider must come before its injector;
   * swapping any pair would pass null into create.
   */
  private void initialize(final Builder builder) {
    this.getReaderApiProvider =
        new Factory<Api>() {
          // Captured once when initialize runs; the builder's field is not read again, so later
          // changes to the builder do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // A null Api from getReaderApi fails here with a NullPointerException carrying this
            // message, at the moment a presenter provider asks for its Api.
            return Preconditions.checkNotNull(
                appComponent.getReaderApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The noOp injector means no fields of HomePresenter itself are injected; its only dependency
    // from this graph is the Api provider.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(), getReaderApiProvider);
    // The fragment's injector gets the provider, not a presenter instance, so a presenter is
    // requested only when a HomeFragment is actually injected.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider);
    this.coursePresenterProvider =
        CoursePresenter_Factory.create(
            MembersInjectors.<CoursePresenter>noOp(), getReaderApiProvider);
    this.courseActivityMembersInjector =
        CourseActivity_MembersInjector.create(coursePresenterProvider);
    this.findPresenterProvider =
        FindPresenter_Factory.create(
            MembersInjectors.<FindPresenter>noOp(), getReaderApiProvider);
    this.findFragmentMembersInjector =
        FindFragment_MembersInjector.create(findPresenterProvider);
    this.attenPresenterProvider =
        AttenPresenter_Factory.create(
            MembersInjectors.<AttenPresenter>noOp(), getReaderApiProvider);
    this.attentionFragmentMembersInjector =
        AttentionFragment_MembersInjector.create(attenPresenterProvider);
    this.minePresenterProvider =
        MinePresenter_Factory.create(
            MembersInjectors.<MinePresenter>noOp(), getReaderApiProvider);
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(minePresenterProvider);
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), getReaderApiProvider);
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), getReaderApiProvider);
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);
    this.findPswPresenterProvider =
        FindPswPresenter_Factory.create(
            MembersInjectors.<FindPswPresenter>noOp(), getReaderApiProvider);
    this.findPassWordActivityMembersInjector =
        FindPassWordActivity_MembersInjector.create(findPswPresenterProvider);
    this.bindingPresenterProvider =
        BindingPresenter_Factory.create(
            MembersInjectors.<BindingPresenter>noOp(), getReaderApiProvider);
    this.bindingActivityMembersInjector =
        BindingActivity_MembersInjector.create(bindingPresenterProvider);
    this.alterPresenterProvider =
        AlterPresenter_Factory.create(
            MembersInjectors.<AlterPresenter>noOp(), getReaderApiProvider);
    this.alterPasswrodActivityMembersInjector =
        AlterPasswrodActivity_MembersInjector.create(alterPresenterProvider);
    // None of the presenter providers created in this method is wrapped in a caching provider, so
    // whatever instance policy applies comes from each factory's own get().
    this.findSearchPresenterProvider =
        FindSearchPresenter_Factory.create(
            MembersInjectors.<FindSearchPresenter>noOp(), getReaderApiProvider);
    this.findSearchActivityMembersInjector =
        FindSearchActivity_MembersInjector.create(findSearchPresenterProvider);
  }

  /**
   * Returns the fragment it was given, so a caller can inject and keep using it in one expression;
   * every overload below does the same.
   */
  @Override
  public HomeFragment inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public CourseActivity inject(CourseActivity activity) {
    courseActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * The overload is chosen by the argument's compile-time type, so a caller must hold the fragment
   * or activity in a variable of one of the listed types for a matching inject to exist.
   */
  @Override
  public FindFragment inject(FindFragment fragment) {
    findFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public AttentionFragment inject(AttentionFragment fragment) {
    attentionFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public MineFragment inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }

  @Override
  public LoginActivity inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public RegisterActivity inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public FindPassWordActivity inject(FindPassWordActivity activity) {
    findPassWordActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public BindingActivity inject(BindingActivity activity) {
    bindingActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public AlterPasswrodActivity inject(AlterPasswrodActivity activity) {
    alterPasswrodActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  @Override
  public FindSearchActivity inject(FindSearchActivity activity) {
    findSearchActivityMembersInjector.injectMembers(activity);
    return activity;
  }

  /**
   * Collects the one required dependency; the constructor is private, so instances come only from
   * DaggerMainComponent.builder().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call builds a new, independent component from the same AppComponent, so one builder may
     * be reused.
     */
    public MainComponent build() {
      if (appComponent == null) {
        // For example, with no AppComponent set, the message is
        // com.telnono.achina.teacheryang.component.AppComponent must be set, because AppComponent
        // is declared in this package.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here with a NullPointerException, so build's check fires only when this
      // setter was never called. A later call replaces the stored AppComponent, but only for
      // components built afterwards.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
