/*
 * Supplies AppPreferences values by calling the AppModule on each get(); any reuse of one instance
 * comes from the caching provider that wraps this factory.
 */
package com.zaltalor.injection.modules;

import com.zaltalor.utils.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderPreferences$app_releaseFactory implements Factory<AppPreferences> {
  private final AppModule module;

  public AppModule_ProviderPreferences$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return providerPreferences$app_release(module);
  }

  public static AppModule_ProviderPreferences$app_releaseFactory create(AppModule module) {
    return new AppModule_ProviderPreferences$app_releaseFactory(module);
  }

  public static AppPreferences providerPreferences$app_release(AppModule instance) {
    // A null from the module fails here with NullPointerException, before any caller receives it.
    return Preconditions.checkNotNull(instance.providerPreferences$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
