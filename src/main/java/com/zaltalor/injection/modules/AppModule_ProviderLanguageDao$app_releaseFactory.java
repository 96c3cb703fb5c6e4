/*
 * Supplies LanguageDao values by calling the AppModule on every get(); the static helper resolves
 * a value straight from a module without building a factory.
 */
package com.zaltalor.injection.modules;

import com.zaltalor.database.LanguageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderLanguageDao$app_releaseFactory implements Factory<LanguageDao> {
  private final AppModule module;

  public AppModule_ProviderLanguageDao$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LanguageDao get() {
    return providerLanguageDao$app_release(module);
  }

  public static AppModule_ProviderLanguageDao$app_releaseFactory create(AppModule module) {
    return new AppModule_ProviderLanguageDao$app_releaseFactory(module);
  }

  public static LanguageDao providerLanguageDao$app_release(AppModule instance) {
    // Rejects a null result with NullPointerException, since the module method is not marked as
    // allowed to return null.
    return Preconditions.checkNotNull(instance.providerLanguageDao$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
