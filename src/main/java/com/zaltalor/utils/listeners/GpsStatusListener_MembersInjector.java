/*
 * Dagger members injector that sets a GpsStatusListener's context field to the Application from a
 * provider; each injectMembers call asks the provider anew and hands the value to the static
 * injectContext.
 */
package com.zaltalor.utils.listeners;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsStatusListener_MembersInjector
    implements MembersInjector<GpsStatusListener> {
  private final Provider<Application> contextProvider;

  public GpsStatusListener_MembersInjector(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GpsStatusListener> create(Provider<Application> contextProvider) {
    return new GpsStatusListener_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(GpsStatusListener instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(GpsStatusListener instance, Application context) {
    // Direct field assignment from this class means context cannot be private.
    instance.context = context;
  }
}
