/*
 * Builds ExpertizeAppointmentRepositoryImpl for Dagger. It is the one repository here that needs
 * both a VehicleValuationRemoteDataSource and the raw VehicleValuationApiService. get() reads
 * sourceProvider and then serviceProvider, and newInstance passes them on in that order.
 */
package com.jalvera.london.data.repo.otobid.expertizeappointment;

import com.jalvera.london.data.repo.otobid.VehicleValuationApiService;
import com.jalvera.london.data.repo.otobid.datasource.VehicleValuationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ExpertizeAppointmentRepositoryImpl_Factory implements Factory<ExpertizeAppointmentRepositoryImpl> {
  /**
   * Both provider fields must be assigned before get() is called.
   */
  public Provider<VehicleValuationRemoteDataSource> sourceProvider;

  public Provider<VehicleValuationApiService> serviceProvider;

  @Override
  public ExpertizeAppointmentRepositoryImpl get() {
    return newInstance(sourceProvider.get(), serviceProvider.get());
  }

  /**
   * The argument order matches the constructor: data source first, API service second.
   */
  public static ExpertizeAppointmentRepositoryImpl newInstance(
      VehicleValuationRemoteDataSource source, VehicleValuationApiService service) {
    return new ExpertizeAppointmentRepositoryImpl(source, service);
  }
}
