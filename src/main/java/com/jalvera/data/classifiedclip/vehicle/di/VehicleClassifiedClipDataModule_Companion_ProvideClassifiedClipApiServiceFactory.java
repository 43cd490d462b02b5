/*
 * Supplies VehicleClassifiedClipApiService: get() fetches a Retrofit from retrofitProvider on
 * every call and hands it to provideClassifiedClipApiService, which asks the module's companion
 * object to build the service.
 */
package com.jalvera.data.classifiedclip.vehicle.di;

import com.jalvera.data.classifiedclip.vehicle.repo.VehicleClassifiedClipApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleClassifiedClipDataModule_Companion_ProvideClassifiedClipApiServiceFactory implements Factory<VehicleClassifiedClipApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public VehicleClassifiedClipApiService get() {
    return provideClassifiedClipApiService(retrofitProvider.get());
  }

  /**
   * Can be called without a factory instance; if the module returns null, the Dagger check throws
   * NullPointerException rather than passing null on to consumers.
   */
  public static VehicleClassifiedClipApiService provideClassifiedClipApiService(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(VehicleClassifiedClipDataModule.Companion.provideClassifiedClipApiService(retrofit));
  }
}
