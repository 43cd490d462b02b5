/*
 * Creates a VehicleVirtualTourUploadRepositoryImpl for Dagger from the same local and remote data
 * source pair that the tour repository factory uses. get resolves both providers on every call and
 * forwards them to newInstance, so each call yields a new repository object.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.upload;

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
public final class VehicleVirtualTourUploadRepositoryImpl_Factory implements Factory<VehicleVirtualTourUploadRepositoryImpl> {
  /**
   * Raw providers; both must be assigned before get, and each result is cast to its data source
   * interface.
   */
  public Provider localDataSourceProvider;

  public Provider remoteDataSourceProvider;

  @Override
  public VehicleVirtualTourUploadRepositoryImpl get() {
    return newInstance((VehicleVirtualTourLocalDataSource) localDataSourceProvider.get(),
        (VehicleVirtualTourRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static VehicleVirtualTourUploadRepositoryImpl newInstance(
      VehicleVirtualTourLocalDataSource localDataSource,
      VehicleVirtualTourRemoteDataSource remoteDataSource) {
    return new VehicleVirtualTourUploadRepositoryImpl(localDataSource, remoteDataSource);
  }
}
