/*
 * Builds ProVehicleRemoteDataSourceImpl around a ProVehicleApiService. get() fetches the service
 * from apiServiceProvider and passes it to newInstance, which callers that hold a service can also
 * invoke directly.
 */
package com.jalvera.data.provehicle.repo.datasource;

import com.jalvera.data.provehicle.repo.ProVehicleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProVehicleRemoteDataSourceImpl_Factory implements Factory<ProVehicleRemoteDataSourceImpl> {
  /**
   * Read on every get() call. It must be set first, or get() throws NullPointerException.
   */
  public Provider<ProVehicleApiService> apiServiceProvider;

  @Override
  public ProVehicleRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ProVehicleRemoteDataSourceImpl newInstance(ProVehicleApiService apiService) {
    return new ProVehicleRemoteDataSourceImpl(apiService);
  }
}
