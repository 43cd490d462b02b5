/*
 * Dagger factory for MobileApprovementRemoteDataSource. create wraps an ApiServices provider in a
 * factory. get() resolves that provider lazily and passes the result to newInstance, which also
 * serves callers that already hold an ApiServices.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementRemoteDataSource_Factory implements Factory<MobileApprovementRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  /**
   * Stores the provider without calling it; the dependency is resolved only when get() runs.
   */
  public MobileApprovementRemoteDataSource_Factory(Provider<ApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MobileApprovementRemoteDataSource_Factory create(
      Provider<ApiServices> apiServicesProvider) {
    // Static entry point that returns a new factory around the given provider.
    return new MobileApprovementRemoteDataSource_Factory(apiServicesProvider);
  }

  @Override
  public MobileApprovementRemoteDataSource get() {
    // Reads the provider on every call, so each get() builds a new source.
    return newInstance(apiServicesProvider.get());
  }

  public static MobileApprovementRemoteDataSource newInstance(ApiServices apiServices) {
    return new MobileApprovementRemoteDataSource(apiServices);
  }
}
