/*
 * Supplies the VehicleVirtualApiService. get() reads a Retrofit from retrofitProvider, and
 * provideVehicleVirtualApiService delegates to the module singleton's createApiService, so the
 * Retrofit setup is decided by whatever binds that provider.
 */
package com.jalvera.data.vehiclevirtualtour.di;

import com.jalvera.data.vehiclevirtualtour.repo.VehicleVirtualApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VehicleVirtualTourDataModule_ProvideVehicleVirtualApiServiceFactory implements Factory<VehicleVirtualApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public VehicleVirtualApiService get() {
    return provideVehicleVirtualApiService(retrofitProvider.get());
  }

  public static VehicleVirtualApiService provideVehicleVirtualApiService(Retrofit retrofit) {
    // A null service from createApiService raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VehicleVirtualTourDataModule.INSTANCE.createApiService(retrofit));
  }
}
