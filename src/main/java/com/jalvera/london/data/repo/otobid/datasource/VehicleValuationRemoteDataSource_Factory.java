/*
 * Creates VehicleValuationRemoteDataSource for Dagger from the VehicleValuationApiService in
 * serviceProvider, through get() and then newInstance. Its product type is the one the otobid
 * repository factories take from their sourceProvider fields.
 */
package com.jalvera.london.data.repo.otobid.datasource;

import com.jalvera.london.data.repo.otobid.VehicleValuationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class VehicleValuationRemoteDataSource_Factory implements Factory<VehicleValuationRemoteDataSource> {
  public Provider<VehicleValuationApiService> serviceProvider;

  @Override
  public VehicleValuationRemoteDataSource get() {
    // Builds a new data source on each call.
    return newInstance(serviceProvider.get());
  }

  public static VehicleValuationRemoteDataSource newInstance(VehicleValuationApiService service) {
    return new VehicleValuationRemoteDataSource(service);
  }
}
