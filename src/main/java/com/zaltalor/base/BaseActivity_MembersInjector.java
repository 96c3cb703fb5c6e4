/*
 * Static helpers that each copy one dependency into the matching field of a given BaseActivity.
 * None reads another field or checks its argument, so they can run in any order and a null
 * argument is stored as given.
 */
package com.zaltalor.base;

import android.app.Application;
import android.content.Context;

import com.zaltalor.database.AppDatabase;
import com.zaltalor.utils.AppPreferences;
import com.zaltalor.utils.AppUtils;

/**
 * Only the static injectors that DaggerAppComponent calls. They write the fields directly, so
 * those fields cannot be private.
 */
public final class BaseActivity_MembersInjector {
  /**
   * Application and Context go to two separate fields, applications and context, although an
   * Application is itself a Context.
   */
  public static void injectApplications(BaseActivity instance, Application applications) {
    instance.applications = applications;
  }

  public static void injectContext(BaseActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectAppUtils(BaseActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  public static void injectAppPreferences(BaseActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAppDatabase(BaseActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
