/*
 * Supplies a SharedPreferences.Editor from an AppModule, with each get() calling the module and
 * rejecting null.
 */
package com.zaltalor.injection.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPreferencesEditor$app_releaseFactory implements Factory<SharedPreferences.Editor> {
  private final AppModule module;

  public AppModule_ProvidesSharedPreferencesEditor$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences.Editor get() {
    // Each get() makes the module call edit() again, so two injection sites get separate Editor
    // objects. AppPreferences holds one of them for its writes.
    return Preconditions.checkNotNull(module.providesSharedPreferencesEditor$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesSharedPreferencesEditor$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPreferencesEditor$app_releaseFactory(module);
  }
}
