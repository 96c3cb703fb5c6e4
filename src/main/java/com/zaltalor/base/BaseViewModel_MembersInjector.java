package com.zaltalor.base;

import android.app.Application;

import com.zaltalor.database.AppDatabase;
import com.zaltalor.network.PostApi;
import com.zaltalor.utils.AppPreferences;

/**
 * Only the static injectors that DaggerAppComponent calls. They write the fields directly, so
 * those fields cannot be private.
 */
public final class BaseViewModel_MembersInjector {
  public static void injectPostApi(BaseViewModel instance, PostApi postApi) {
    instance.postApi = postApi;
  }

  public static void injectContext(BaseViewModel instance, Application context) {
    instance.context = context;
  }

  public static void injectAppPreferences(BaseViewModel instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAppDatabase(BaseViewModel instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
