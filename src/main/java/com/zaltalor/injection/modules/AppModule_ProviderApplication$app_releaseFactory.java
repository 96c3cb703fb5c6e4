/*
 * Supplies the Application held by an AppModule. Each get() calls the module's
 * providerApplication, and create() is how a component obtains the factory.
 */
package com.zaltalor.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderApplication$app_releaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProviderApplication$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // checkNotNull throws NullPointerException with this message rather than handing null to an
    // injection site.
    return Preconditions.checkNotNull(module.providerApplication$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProviderApplication$app_releaseFactory create(AppModule module) {
    return new AppModule_ProviderApplication$app_releaseFactory(module);
  }
}
