/*
 * Creates a RemoteConfig.RetrofitConfig from a base URL and a list of factories. Both are read
 * from their providers whenever get is called, so each call returns a new instance.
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
public final class RemoteConfig_RetrofitConfig_Factory implements Factory<RemoteConfig.RetrofitConfig> {
  public Provider<String> baseUrlProvider;

  public Provider<List> factoriesProvider;

  @Override
  public RemoteConfig.RetrofitConfig get() {
    return newInstance(baseUrlProvider.get(), factoriesProvider.get());
  }

  /**
   * Argument order matches the constructor, base URL first and then the factory list. Neither
   * value is checked here.
   */
  public static RemoteConfig.RetrofitConfig newInstance(String baseUrl,
      List factories) {
    return new RemoteConfig.RetrofitConfig(baseUrl, factories);
  }
}
