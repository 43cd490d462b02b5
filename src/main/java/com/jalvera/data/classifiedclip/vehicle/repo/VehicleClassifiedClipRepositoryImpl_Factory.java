/*
 * Creates VehicleClassifiedClipRepositoryImpl objects: get() obtains a
 * VehicleClassifiedClipRemoteDataSource from sourceProvider, and newInstance feeds it to the
 * repository constructor.
 */
package com.jalvera.data.classifiedclip.vehicle.repo;

import com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote.VehicleClassifiedClipRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleClassifiedClipRepositoryImpl_Factory implements Factory<VehicleClassifiedClipRepositoryImpl> {
  public Provider<VehicleClassifiedClipRemoteDataSource> sourceProvider;

  @Override
  public VehicleClassifiedClipRepositoryImpl get() {
    // No instance is kept, so two get() calls produce two distinct repositories, even when the
    // provider returns the same data source both times.
    return newInstance(sourceProvider.get());
  }

  public static VehicleClassifiedClipRepositoryImpl newInstance(
      VehicleClassifiedClipRemoteDataSource source) {
    return new VehicleClassifiedClipRepositoryImpl(source);
  }
}
