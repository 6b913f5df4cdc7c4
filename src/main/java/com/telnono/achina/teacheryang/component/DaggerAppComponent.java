/*
 * Builds the app-level component: the Builder supplies an AppModule (a fresh one if none was set),
 * initialize wraps it in the provider factory, and getReaderApi asks that provider on every call,
 * so whether the Api is shared rests on the module.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the Api from AppModule. The Builder makes an AppModule when none is given.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned once, from the constructor; it has no caching of its own, so each get() reaches
   * provideApi.
   */
  private Provider<Api> provideApiProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {
    this.provideApiProvider = AppModule_ProvideApiFactory.create(builder.appModule);
  }

  @Override
  public Api getReaderApi() {
    return provideApiProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here rather than quietly replaced by the default in build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
