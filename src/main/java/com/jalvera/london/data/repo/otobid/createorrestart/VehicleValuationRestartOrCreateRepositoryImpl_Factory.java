/*
 * Provides VehicleValuationRestartOrCreateRepositoryImpl to Dagger: get() pulls a
 * VehicleValuationRemoteDataSource from sourceProvider, and newInstance builds the repository with
 * it. The same data-source type also feeds the list, extra-attributes and appointment repository
 * factories.
 */
package com.jalvera.london.data.repo.otobid.createorrestart;

import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VehicleValuationRestartOrCreateRepositoryImpl_Factory implements Factory<VehicleValuationRestartOrCreateRepositoryImpl> {
  /**
   * Assign this before get(), which reads it once per call.
   */
  public Provider<VehicleValuationRemoteDataSource> sourceProvider;

  @Override
  public VehicleValuationRestartOrCreateRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static VehicleValuationRestartOrCreateRepositoryImpl newInstance(
      VehicleValuationRemoteDataSource source) {
    return new VehicleValuationRestartOrCreateRepositoryImpl(source);
  }
}
