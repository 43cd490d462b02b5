/*
 * Builds a RemoteConfig.OkHttpClientConfig by reading two lists from providers and passing them to
 * its constructor. Each get call reads both providers and returns a new config.
 */
package com.jalvera.common.network.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfig_OkHttpClientConfig_Factory implements Factory<RemoteConfig.OkHttpClientConfig> {
  /**
   * Yields the list passed as the first constructor argument. It must be assigned before get is
   * called, or get throws a NullPointerException.
   */
  public Provider<List> interceptorsProvider;

  public Provider<List> networkInterceptorsProvider;

  @Override
  public RemoteConfig.OkHttpClientConfig get() {
    return newInstance(interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static RemoteConfig.OkHttpClientConfig newInstance(List interceptors,
      List networkInterceptors) {
    return new RemoteConfig.OkHttpClientConfig(interceptors, networkInterceptors);
  }
}
