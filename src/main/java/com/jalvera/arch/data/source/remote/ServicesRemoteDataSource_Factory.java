/*
 * Dagger factory for ServicesRemoteDataSource. get() resolves an ApiServices from its provider
 * when called, and the static newInstance builds the source from a supplied ApiServices.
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
public final class ServicesRemoteDataSource_Factory implements Factory<ServicesRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public ServicesRemoteDataSource get() {
    // Each call reads the provider and constructs a new source.
    return newInstance(apiServicesProvider.get());
  }

  public static ServicesRemoteDataSource newInstance(ApiServices apiServices) {
    return new ServicesRemoteDataSource(apiServices);
  }
}
