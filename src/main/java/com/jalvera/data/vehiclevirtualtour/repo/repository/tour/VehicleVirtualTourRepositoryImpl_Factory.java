/*
 * Creates a VehicleVirtualTourRepositoryImpl for Dagger from a local and a remote data source. get
 * fetches both from their providers, local first, casts them to the data source interfaces and
 * passes them to newInstance, whose parameter order matches the constructor.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.tour;

import com.jalvera.data.vehiclevirtualtour.repo.datasource.local.VehicleVirtualTourLocalDataSource;
import com.jalvera.data.vehiclevirtualtour.repo.datasource.remote.VehicleVirtualTourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourRepositoryImpl_Factory implements Factory<VehicleVirtualTourRepositoryImpl> {
  public Provider localDataSourceProvider;

  public Provider remoteDataSourceProvider;

  @Override
  public VehicleVirtualTourRepositoryImpl get() {
    return newInstance((VehicleVirtualTourLocalDataSource) localDataSourceProvider.get(),
        (VehicleVirtualTourRemoteDataSource) remoteDataSourceProvider.get());
  }

  /**
   * Static entry that skips the providers, for callers that already hold both data sources.
   */
  public static VehicleVirtualTourRepositoryImpl newInstance(
      VehicleVirtualTourLocalDataSource localDataSource,
      VehicleVirtualTourRemoteDataSource remoteDataSource) {
    return new VehicleVirtualTourRepositoryImpl(localDataSource, remoteDataSource);
  }
}
