/*
 * Supplies EdrRemoteDataSourceImpl objects: get fetches an EdrApiService from
 * edrApiServiceProvider and hands it to newInstance, which calls the constructor.
 */
package com.jalvera.common.logger.data.repo.datasource.remote;

import com.jalvera.common.logger.data.repo.EdrApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdrRemoteDataSourceImpl_Factory implements Factory<EdrRemoteDataSourceImpl> {
  public Provider<EdrApiService> edrApiServiceProvider;

  @Override
  public EdrRemoteDataSourceImpl get() {
    // The service is fetched on this call rather than when the factory is created, so
    // edrApiServiceProvider must be assigned before the first get.
    return newInstance(edrApiServiceProvider.get());
  }

  public static EdrRemoteDataSourceImpl newInstance(EdrApiService edrApiService) {
    return new EdrRemoteDataSourceImpl(edrApiService);
  }
}
