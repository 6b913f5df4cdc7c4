/*
 * Implements MineComponent by building, once per component instance, a chain of providers. One Api
 * provider asks the parent AppComponent for its reader Api. One presenter factory per screen is
 * built on that Api provider, and one members injector per activity is built on its presenter
 * provider. Callers can create an instance only through Builder, which refuses to build without an
 * AppComponent; the constructor then runs initialize, so every field is set before any inject
 * call. Each inject method passes the given activity to its injector and returns that same object.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;
import com.telnono.achina.teacheryang.presenter.ApplyPresenter;
import com.telnono.achina.teacheryang.presenter.ApplyPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.BankPresenter;
import com.telnono.achina.teacheryang.presenter.BankPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.ConverPresenter;
import com.telnono.achina.teacheryang.presenter.ConverPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.FundPresenter;
import com.telnono.achina.teacheryang.presenter.FundPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.LikePresenter;
import com.telnono.achina.teacheryang.presenter.LikePresenter_Factory;
import com.telnono.achina.teacheryang.presenter.MineCollectPresenter;
import com.telnono.achina.teacheryang.presenter.MineCollectPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.MineCommentPresenter;
import com.telnono.achina.teacheryang.presenter.MineCommentPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.MsgDPresenter;
import com.telnono.achina.teacheryang.presenter.MsgDPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.SystemPresenter;
import com.telnono.achina.teacheryang.presenter.SystemPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.TeacherPresenter;
import com.telnono.achina.teacheryang.presenter.TeacherPresenter_Factory;
import com.telnono.achina.teacheryang.presenter.UserPresenter;
import com.telnono.achina.teacheryang.presenter.UserPresenter_Factory;
import com.telnono.achina.teacheryang.view.activity.MoreCollectActivity;
import com.telnono.achina.teacheryang.view.activity.MoreCollectActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.easeui.ConversationActivity;
import com.telnono.achina.teacheryang.view.activity.easeui.ConversationActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.AddBankActivity;
import com.telnono.achina.teacheryang.view.activity.mine.AddBankActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.ApplyTeacherActivity;
import com.telnono.achina.teacheryang.view.activity.mine.ApplyTeacherActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.FundActivity;
import com.telnono.achina.teacheryang.view.activity.mine.FundActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.MessageDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MessageDetailsActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.MineCollectActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineCollectActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.MineCommentActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineCommentActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.MineLikeActivity;
import com.telnono.achina.teacheryang.view.activity.mine.MineLikeActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.SystemSetupActivity;
import com.telnono.achina.teacheryang.view.activity.mine.SystemSetupActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherCoureActivity;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherCoureActivity_MembersInjector;
import com.telnono.achina.teacheryang.view.activity.mine.UserInfoActivity;
import com.telnono.achina.teacheryang.view.activity.mine.UserInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent {
  /**
   * Each get() call asks appComponent.getReaderApi() again and keeps nothing, so whether
   * presenters share one Api instance is decided by the parent component, not here.
   */
  private Provider<Api> getReaderApiProvider;

  /**
   * Pairs of fields follow one pattern: a presenter provider that needs only the Api provider,
   * then the injector for the activity that receives that presenter.
   */
  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private Provider<FundPresenter> fundPresenterProvider;

  private MembersInjector<FundActivity> fundActivityMembersInjector;

  private Provider<MineCommentPresenter> mineCommentPresenterProvider;

  private MembersInjector<MineCommentActivity> mineCommentActivityMembersInjector;

  private Provider<LikePresenter> likePresenterProvider;

  private MembersInjector<MineLikeActivity> mineLikeActivityMembersInjector;

  private Provider<MineCollectPresenter> mineCollectPresenterProvider;

  private MembersInjector<MineCollectActivity> mineCollectActivityMembersInjector;

  private Provider<ApplyPresenter> applyPresenterProvider;

  private MembersInjector<ApplyTeacherActivity> applyTeacherActivityMembersInjector;

  private Provider<BankPresenter> bankPresenterProvider;

  private MembersInjector<AddBankActivity> addBankActivityMembersInjector;

  private Provider<TeacherPresenter> teacherPresenterProvider;

  private MembersInjector<TeacherCoureActivity> teacherCoureActivityMembersInjector;

  private Provider<SystemPresenter> systemPresenterProvider;

  private MembersInjector<SystemSetupActivity> systemSetupActivityMembersInjector;

  private Provider<MsgDPresenter> msgDPresenterProvider;

  private MembersInjector<MessageDetailsActivity> messageDetailsActivityMembersInjector;

  /**
   * This injector has no presenter provider of its own; initialize feeds it the provider that also
   * serves MineCollectActivity.
   */
  private MembersInjector<MoreCollectActivity> moreCollectActivityMembersInjector;

  private Provider<ConverPresenter> converPresenterProvider;

  private MembersInjector<ConversationActivity> conversationActivityMembersInjector;

  /**
   * Private, so only Builder.build reaches it, and only after it has checked appComponent; the
   * assert only runs when the JVM has assertions enabled.
   */
  private DaggerMineComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of a field, so a provider must be
   * assigned before any factory or injector that takes it. Moving a line below its user would hand
   * that user null, which shows up later when an activity is injected.
   */
  private void initialize(final Builder builder) {

    this.getReaderApiProvider =
        new Factory<Api>() {
          // Read once when initialize runs, so calling appComponent() on the same Builder
          // afterwards does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Api get() {
            // If the parent returns null, checkNotNull fails at once with a NullPointerException
            // carrying this message, instead of passing null into a presenter.
            return Preconditions.checkNotNull(
                appComponent.getReaderApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means nothing is injected into the presenter after it is
    // constructed; its only dependency is the Api provider.
    this.userPresenterProvider =
        UserPresenter_Factory.create(MembersInjectors.<UserPresenter>noOp(), getReaderApiProvider);

    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(userPresenterProvider);

    this.fundPresenterProvider =
        FundPresenter_Factory.create(MembersInjectors.<FundPresenter>noOp(), getReaderApiProvider);

    this.fundActivityMembersInjector = FundActivity_MembersInjector.create(fundPresenterProvider);

    this.mineCommentPresenterProvider =
        MineCommentPresenter_Factory.create(
            MembersInjectors.<MineCommentPresenter>noOp(), getReaderApiProvider);

    this.mineCommentActivityMembersInjector =
        MineCommentActivity_MembersInjector.create(mineCommentPresenterProvider);

    this.likePresenterProvider =
        LikePresenter_Factory.create(MembersInjectors.<LikePresenter>noOp(), getReaderApiProvider);

    this.mineLikeActivityMembersInjector =
        MineLikeActivity_MembersInjector.create(likePresenterProvider);

    this.mineCollectPresenterProvider =
        MineCollectPresenter_Factory.create(
            MembersInjectors.<MineCollectPresenter>noOp(), getReaderApiProvider);

    this.mineCollectActivityMembersInjector =
        MineCollectActivity_MembersInjector.create(mineCollectPresenterProvider);

    this.applyPresenterProvider =
        ApplyPresenter_Factory.create(
            MembersInjectors.<ApplyPresenter>noOp(), getReaderApiProvider);

    this.applyTeacherActivityMembersInjector =
        ApplyTeacherActivity_MembersInjector.create(applyPresenterProvider);

    this.bankPresenterProvider =
        BankPresenter_Factory.create(MembersInjectors.<BankPresenter>noOp(), getReaderApiProvider);

    this.addBankActivityMembersInjector = AddBankActivity_MembersInjector.create(bankPresenterProvider);

    this.teacherPresenterProvider =
        TeacherPresenter_Factory.create(
            MembersInjectors.<TeacherPresenter>noOp(), getReaderApiProvider);

    this.teacherCoureActivityMembersInjector =
        TeacherCoureActivity_MembersInjector.create(teacherPresenterProvider);

    this.systemPresenterProvider =
        SystemPresenter_Factory.create(
            MembersInjectors.<SystemPresenter>noOp(), getReaderApiProvider);

    this.systemSetupActivityMembersInjector =
        SystemSetupActivity_MembersInjector.create(systemPresenterProvider);

    this.msgDPresenterProvider =
        MsgDPresenter_Factory.create(MembersInjectors.<MsgDPresenter>noOp(), getReaderApiProvider);

    this.messageDetailsActivityMembersInjector =
        MessageDetailsActivity_MembersInjector.create(msgDPresenterProvider);

    // MoreCollectActivity reuses mineCollectPresenterProvider, so it gets the same presenter type
    // as MineCollectActivity, and a change to that presenter affects both screens.
    this.moreCollectActivityMembersInjector =
        MoreCollectActivity_MembersInjector.create(mineCollectPresenterProvider);

    this.converPresenterProvider =
        ConverPresenter_Factory.create(MembersInjectors.<ConverPresenter>noOp(), getReaderApiProvider);

    this.conversationActivityMembersInjector =
        ConversationActivity_MembersInjector.create(converPresenterProvider);
  }

  /**
   * Every inject method works the same way: the injector fills the activity's injected members
   * from its presenter provider, and the method returns the argument unchanged so a caller can
   * chain it.
   */
  @Override
  public UserInfoActivity inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
    return userInfoActivity;
  }

  @Override
  public FundActivity inject(FundActivity fundActivity) {
    fundActivityMembersInjector.injectMembers(fundActivity);
    return fundActivity;
  }

  @Override
  public MineCommentActivity inject(MineCommentActivity mineCommentActivity) {
    mineCommentActivityMembersInjector.injectMembers(mineCommentActivity);
    return mineCommentActivity;
  }

  @Override
  public MineLikeActivity inject(MineLikeActivity mineLikeActivity) {
    mineLikeActivityMembersInjector.injectMembers(mineLikeActivity);
    return mineLikeActivity;
  }

  @Override
  public MineCollectActivity inject(MineCollectActivity mineCollectActivity) {
    mineCollectActivityMembersInjector.injectMembers(mineCollectActivity);
    return mineCollectActivity;
  }

  @Override
  public ApplyTeacherActivity inject(ApplyTeacherActivity applyTeacherActivity) {
    applyTeacherActivityMembersInjector.injectMembers(applyTeacherActivity);
    return applyTeacherActivity;
  }

  @Override
  public AddBankActivity inject(AddBankActivity addBankActivity) {
    addBankActivityMembersInjector.injectMembers(addBankActivity);
    return addBankActivity;
  }

  @Override
  public TeacherCoureActivity inject(TeacherCoureActivity teacherCoureActivity) {
    teacherCoureActivityMembersInjector.injectMembers(teacherCoureActivity);
    return teacherCoureActivity;
  }

  @Override
  public SystemSetupActivity inject(SystemSetupActivity systemSetupActivity) {
    systemSetupActivityMembersInjector.injectMembers(systemSetupActivity);
    return systemSetupActivity;
  }

  @Override
  public MessageDetailsActivity inject(MessageDetailsActivity messageDetailsActivity) {
    messageDetailsActivityMembersInjector.injectMembers(messageDetailsActivity);
    return messageDetailsActivity;
  }

  /**
   * Uses the injector that was built on the shared collect presenter provider.
   */
  @Override
  public MoreCollectActivity inject(MoreCollectActivity moreCollectActivity) {
    moreCollectActivityMembersInjector.injectMembers(moreCollectActivity);
    return moreCollectActivity;
  }

  @Override
  public ConversationActivity inject(ConversationActivity conversationActivity) {
    conversationActivityMembersInjector.injectMembers(conversationActivity);
    return conversationActivity;
  }

  /**
   * Holds the single dependency that the component needs; appComponent() must be called before
   * build().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming AppComponent if appComponent() was never called. Each
     * successful call creates a separate component with its own set of providers.
     */
    public MineComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    /**
     * A null argument is rejected here rather than at build(); returning this allows
     * builder().appComponent(app).build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
