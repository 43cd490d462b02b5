/*
 * Produces VehicleValuationListRepositoryImpl for Dagger. get() reads a
 * VehicleValuationRemoteDataSource from sourceProvider and hands it to newInstance, which calls
 * the constructor.
 */
package com.jalvera.london.data.repo.otobid.list;

import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VehicleValuationListRepositoryImpl_Factory implements Factory<VehicleValuationListRepositoryImpl> {
  public Provider<VehicleValuationRemoteDataSource> sourceProvider;

  @Override
  public VehicleValuationListRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  /**
   * Static entry point that builds the repository from an existing data source without any
   * provider. Each call returns a new instance.
   */
  public static VehicleValuationListRepositoryImpl newInstance(
      VehicleValuationRemoteDataSource source) {
    return new VehicleValuationListRepositoryImpl(source);
  }
}
