/*
 * Creates a VehicleVirtualTourRemoteDataSourceImpl for Dagger by fetching a
 * VehicleVirtualApiService from apiServiceProvider and passing it to the constructor.
 */
package com.jalvera.data.vehiclevirtualtour.repo.datasource.remote;

import com.jalvera.data.vehiclevirtualtour.repo.VehicleVirtualApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourRemoteDataSourceImpl_Factory implements Factory<VehicleVirtualTourRemoteDataSourceImpl> {
  public Provider apiServiceProvider;

  @Override
  public VehicleVirtualTourRemoteDataSourceImpl get() {
    // Each call asks the provider again and builds a fresh instance; nothing is cached in this
    // class.
    return newInstance((VehicleVirtualApiService) apiServiceProvider.get());
  }

  public static VehicleVirtualTourRemoteDataSourceImpl newInstance(
      VehicleVirtualApiService apiService) {
    return new VehicleVirtualTourRemoteDataSourceImpl(apiService);
  }
}
