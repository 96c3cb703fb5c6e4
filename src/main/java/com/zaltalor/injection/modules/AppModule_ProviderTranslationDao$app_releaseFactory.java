/*
 * Supplies TranslationDao values by calling the AppModule on every get(); the static helper
 * resolves one straight from a module, and the factory itself keeps no cached value.
 */
package com.zaltalor.injection.modules;

import com.zaltalor.database.TranslationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderTranslationDao$app_releaseFactory implements Factory<TranslationDao> {
  private final AppModule module;

  public AppModule_ProviderTranslationDao$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TranslationDao get() {
    return providerTranslationDao$app_release(module);
  }

  public static AppModule_ProviderTranslationDao$app_releaseFactory create(AppModule module) {
    return new AppModule_ProviderTranslationDao$app_releaseFactory(module);
  }

  public static TranslationDao providerTranslationDao$app_release(AppModule instance) {
    // Rejects a null result with NullPointerException, since the module method is not marked as
    // allowed to return null.
    return Preconditions.checkNotNull(instance.providerTranslationDao$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
