/*
 * Supplies the module's application as a Context. Each get() calls providerContext and rejects a
 * null result.
 */
package com.zaltalor.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProviderContext$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // This is the same object the Application factory returns, only typed differently.
    return Preconditions.checkNotNull(module.providerContext$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProviderContext$app_releaseFactory create(AppModule module) {
    return new AppModule_ProviderContext$app_releaseFactory(module);
  }
}
