/*
 * Dagger factory for ApplicationRemoteDataSource. get() resolves an ApiServices and an
 * AppConfigProvider from the two providers at call time. The static newInstance builds the source
 * from values already in hand, without touching any provider.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationRemoteDataSource_Factory implements Factory<ApplicationRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  public Provider<AppConfigProvider> configProvider;

  @Override
  public ApplicationRemoteDataSource get() {
    // Both providers are queried on every call, so each get() yields a separate data source
    // instance.
    return newInstance(apiServicesProvider.get(), configProvider.get());
  }

  public static ApplicationRemoteDataSource newInstance(ApiServices apiServices,
      AppConfigProvider appConfigProvider) {
    return new ApplicationRemoteDataSource(apiServices, appConfigProvider);
  }
}
