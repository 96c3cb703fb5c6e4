/*
 * Builds the PostApi from a Retrofit instance. get() first asks retrofitProvider for the Retrofit,
 * then passes it to the static NetworkModule.providePostApi, so no module instance is needed.
 */
package com.zaltalor.injection.modules;

import com.zaltalor.network.PostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePostApi$app_releaseFactory implements Factory<PostApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePostApi$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostApi get() {
    // Whether the Retrofit is new or shared on each call depends on the provider handed to
    // create().
    return Preconditions.checkNotNull(NetworkModule.providePostApi$app_release(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvidePostApi$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePostApi$app_releaseFactory(retrofitProvider);
  }
}
