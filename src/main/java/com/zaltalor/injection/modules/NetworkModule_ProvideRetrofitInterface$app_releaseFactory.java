/*
 * Supplies Retrofit by calling the static NetworkModule.provideRetrofitInterface. It holds no
 * state, so it needs no module and create() takes no arguments.
 */
package com.zaltalor.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitInterface$app_releaseFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    // A null Retrofit ends here with NullPointerException.
    return Preconditions.checkNotNull(NetworkModule.provideRetrofitInterface$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRetrofitInterface$app_releaseFactory create() {
    return new NetworkModule_ProvideRetrofitInterface$app_releaseFactory();
  }
}
