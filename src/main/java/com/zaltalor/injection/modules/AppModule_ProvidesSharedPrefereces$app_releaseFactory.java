/*
 * Supplies the app's SharedPreferences from an AppModule. Each get() calls the module's function
 * and rejects null.
 */
package com.zaltalor.injection.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPrefereces$app_releaseFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesSharedPrefereces$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // The file is the one named by AppConstants.PREFS_NAME, opened in private mode. The misspelled
    // method name must match the module's function exactly.
    return Preconditions.checkNotNull(module.providesSharedPrefereces$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesSharedPrefereces$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPrefereces$app_releaseFactory(module);
  }
}
