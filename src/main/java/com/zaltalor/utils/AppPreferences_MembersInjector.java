/*
 * Fills the two shared-preferences fields of an AppPreferences instance from two providers. The
 * injector is built once with both providers, through create or the constructor. Each
 * injectMembers call then fetches a value from each provider and writes it straight into the
 * fields. The static inject methods let other code set a single field without an injector.
 */
package com.zaltalor.utils;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppPreferences_MembersInjector implements MembersInjector<AppPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Editor> sharedPreferencesEditorProvider;

  public AppPreferences_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Editor> sharedPreferencesEditorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesEditorProvider = sharedPreferencesEditorProvider;
  }

  public static MembersInjector<AppPreferences> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Editor> sharedPreferencesEditorProvider) {
    return new AppPreferences_MembersInjector(sharedPreferencesProvider, sharedPreferencesEditorProvider);
  }

  @Override
  public void injectMembers(AppPreferences instance) {
    // The preferences field is set before the editor field. The values come from separate provider
    // calls, so whether the editor belongs to the same store depends on the providers.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSharedPreferencesEditor(instance, sharedPreferencesEditorProvider.get());
  }

  public static void injectSharedPreferences(AppPreferences instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSharedPreferencesEditor(AppPreferences instance,
      Editor sharedPreferencesEditor) {
    instance.sharedPreferencesEditor = sharedPreferencesEditor;
  }
}
