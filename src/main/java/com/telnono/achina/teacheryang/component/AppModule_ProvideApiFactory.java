/*
 * Lets Dagger obtain the Api from an AppModule: create wraps the module, and get delegates to
 * provideApi on each call, throwing NullPointerException if that returns null.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideApi. get() calls the module each time.
 */
public final class AppModule_ProvideApiFactory implements Factory<Api> {
  private final AppModule module;

  public AppModule_ProvideApiFactory(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Api get() {
    return Preconditions.checkNotNull(
        module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(AppModule module) {
    return new AppModule_ProvideApiFactory(module);
  }
}
