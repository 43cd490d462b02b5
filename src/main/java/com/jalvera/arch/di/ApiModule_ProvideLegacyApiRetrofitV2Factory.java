/*
 * Builds a Retrofit instance from the injected base URL and OkHttpClient through
 * ApiModule.INSTANCE.createApiRetrofit, pulling both inputs fresh on each get() call.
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
public final class ApiModule_ProvideLegacyApiRetrofitV2Factory implements Factory<Retrofit> {
  public Provider<String> baseUrlProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return provideLegacyApiRetrofitV2(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideLegacyApiRetrofitV2(String baseUrl,
      OkHttpClient okHttpClient) {
    // Differs from the V1 factory only in calling createApiRetrofit instead of createGsonRetrofit;
    // checkNotNullFromProvides rejects a null result.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createApiRetrofit(baseUrl, okHttpClient));
  }
}
