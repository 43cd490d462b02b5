/*
 * Builds a Retrofit instance from an injected base URL and OkHttpClient by calling
 * ApiModule.INSTANCE.createGsonRetrofit.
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
public final class ApiModule_ProvideLegacyApiRetrofitV1Factory implements Factory<Retrofit> {
  public Provider<String> baseUrlProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return provideLegacyApiRetrofitV1(baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideLegacyApiRetrofitV1(String baseUrl,
      OkHttpClient okHttpClient) {
    // Takes the same inputs as the V2 factory; the two differ only in the module method,
    // createGsonRetrofit here versus createApiRetrofit there, and a null result throws.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createGsonRetrofit(baseUrl, okHttpClient));
  }
}
