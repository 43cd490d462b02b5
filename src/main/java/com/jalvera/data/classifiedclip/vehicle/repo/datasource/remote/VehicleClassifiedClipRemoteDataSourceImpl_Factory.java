/*
 * Creates VehicleClassifiedClipRemoteDataSourceImpl objects: get() reads a
 * VehicleClassifiedClipApiService from serviceProvider, and newInstance passes it to the data
 * source constructor.
 */
package com.jalvera.data.classifiedclip.vehicle.repo.datasource.remote;

import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleClassifiedClipRemoteDataSourceImpl_Factory implements Factory<VehicleClassifiedClipRemoteDataSourceImpl> {
  public Provider<VehicleClassifiedClipApiService> serviceProvider;

  @Override
  public VehicleClassifiedClipRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static and stateless, so it can build a data source around any supplied service without a
   * factory instance or a provider.
   */
  public static VehicleClassifiedClipRemoteDataSourceImpl newInstance(
      VehicleClassifiedClipApiService service) {
    return new VehicleClassifiedClipRemoteDataSourceImpl(service);
  }
}
