/*
 * Builds an OkHttpClient from a RemoteConfigProvider.OkHttpClientConfigProvider, passing it to
 * ApiModule.INSTANCE.createOkHttpClient on each get() call.
 */
package com.jalvera.arch.di;

import com.jalvera.core.data.remote.RemoteConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSslPinningOkHttpClientFactory implements Factory<OkHttpClient> {
  public Provider<RemoteConfigProvider.OkHttpClientConfigProvider> configProvider;

  @Override
  public OkHttpClient get() {
    return provideSslPinningOkHttpClient(configProvider.get());
  }

  // This configProvider parameter is the resolved config object, not a javax Provider; the field
  // of the same name is the javax Provider that yields it.
  public static OkHttpClient provideSslPinningOkHttpClient(
      RemoteConfigProvider.OkHttpClientConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createOkHttpClient(configProvider));
  }
}
