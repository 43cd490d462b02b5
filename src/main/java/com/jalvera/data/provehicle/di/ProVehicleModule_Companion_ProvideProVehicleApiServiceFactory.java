/*
 * Provides ProVehicleApiService by taking Retrofit from retrofitProvider and handing it to the
 * module companion's provideProVehicleApiService. get() covers provider-based lookup, and the
 * static method covers callers holding Retrofit directly.
 */
package com.jalvera.data.provehicle.di;

import com.jalvera.data.provehicle.repo.ProVehicleApiService;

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
public final class ProVehicleModule_Companion_ProvideProVehicleApiServiceFactory implements Factory<ProVehicleApiService> {
  /**
   * Null by default; get() throws NullPointerException unless this is set first.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public ProVehicleApiService get() {
    return provideProVehicleApiService(retrofitProvider.get());
  }

  /**
   * A null returned by the module method triggers NullPointerException here instead of being
   * passed on as a service.
   */
  public static ProVehicleApiService provideProVehicleApiService(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the module's result before the cast to the pro-vehicle service type.
    return (ProVehicleApiService) Preconditions.checkNotNullFromProvides(ProVehicleModule.Companion.provideProVehicleApiService(retrofit));
  }
}
