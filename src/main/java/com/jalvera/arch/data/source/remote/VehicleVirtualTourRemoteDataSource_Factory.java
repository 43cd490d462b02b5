/*
 * Builds VehicleVirtualTourRemoteDataSource objects for Dagger. get() takes one ApiServices from
 * apiServicesProvider and hands it to the static newInstance, which calls the constructor.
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
public final class VehicleVirtualTourRemoteDataSource_Factory
    implements Factory<VehicleVirtualTourRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  public static VehicleVirtualTourRemoteDataSource newInstance(ApiServices apiServices) {
    return new VehicleVirtualTourRemoteDataSource(apiServices);
  }

  @Override
  public VehicleVirtualTourRemoteDataSource get() {
    // A new data source is built on each call; a null provider field throws NullPointerException
    // here.
    return newInstance(apiServicesProvider.get());
  }
}
