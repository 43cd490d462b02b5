/*
 * Dagger factory for DopingRemoteDataSource. get() resolves an ApiServices from its provider when
 * called, and newInstance builds the source from a given ApiServices.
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
public final class DopingRemoteDataSource_Factory implements Factory<DopingRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public DopingRemoteDataSource get() {
    // Reads the provider on each call and builds a fresh source.
    return newInstance(apiServicesProvider.get());
  }

  public static DopingRemoteDataSource newInstance(ApiServices apiServices) {
    return new DopingRemoteDataSource(apiServices);
  }
}
