/*
 * Builds a Retrofit instance from an injected base URL and OkHttpClient by calling
 * ApiModule.INSTANCE.createPlainRetrofit, reading both providers on each get() call.
 */
package com.jalvera.arch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSslPinningApiRetrofitFactory implements Factory<Retrofit> {
  public Provider<String> baseUrlProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return provideSslPinningApiRetrofit(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideSslPinningApiRetrofit(String baseUrl,
      OkHttpClient okHttpClient) {
    // Unlike the two legacy Retrofit factories, this one calls createPlainRetrofit; the client it
    // uses is whatever okHttpClientProvider supplies, and a null Retrofit throws.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createPlainRetrofit(baseUrl, okHttpClient));
  }
}
