/*
 * Creates ProVehicleRepositoryImpl from a ProVehicleRemoteDataSource. get() fetches the data
 * source from its provider on each call and forwards it to newInstance, the single place where the
 * constructor is reached.
 */
package com.jalvera.data.provehicle.repo;

import com.jalvera.data.provehicle.repo.datasource.ProVehicleRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProVehicleRepositoryImpl_Factory implements Factory<ProVehicleRepositoryImpl> {
  /**
   * Must be assigned before get(), since calling get() on a null provider field throws
   * NullPointerException.
   */
  public Provider<ProVehicleRemoteDataSource> remoteDataSourceProvider;

  @Override
  public ProVehicleRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ProVehicleRepositoryImpl newInstance(
      ProVehicleRemoteDataSource remoteDataSource) {
    return new ProVehicleRepositoryImpl(remoteDataSource);
  }
}
