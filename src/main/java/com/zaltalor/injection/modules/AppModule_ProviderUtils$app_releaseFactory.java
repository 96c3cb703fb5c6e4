/*
 * Supplies AppUtils from an AppModule, with each get() calling providerUtils and rejecting null.
 */
package com.zaltalor.injection.modules;

import com.zaltalor.utils.AppUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderUtils$app_releaseFactory implements Factory<AppUtils> {
  private final AppModule module;

  public AppModule_ProviderUtils$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppUtils get() {
    // The module builds a new AppUtils on each call, so every get() yields a distinct instance.
    return Preconditions.checkNotNull(module.providerUtils$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProviderUtils$app_releaseFactory create(AppModule module) {
    return new AppModule_ProviderUtils$app_releaseFactory(module);
  }
}
