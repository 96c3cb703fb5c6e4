/*
 * Supplies AppDatabase values by asking the AppModule on each get(); the factory caches nothing
 * itself, so single-instance behavior comes from the provider that wraps it.
 */
package com.zaltalor.injection.modules;

import com.zaltalor.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderAPPDatabase$app_releaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  public AppModule_ProviderAPPDatabase$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return providerAPPDatabase$app_release(module);
  }

  public static AppModule_ProviderAPPDatabase$app_releaseFactory create(AppModule module) {
    return new AppModule_ProviderAPPDatabase$app_releaseFactory(module);
  }

  public static AppDatabase providerAPPDatabase$app_release(AppModule instance) {
    // A null from the module throws NullPointerException here, at resolution time, instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(instance.providerAPPDatabase$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
