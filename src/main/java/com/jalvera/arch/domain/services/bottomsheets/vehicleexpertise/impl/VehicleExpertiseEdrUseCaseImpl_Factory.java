/*
 * Builds VehicleExpertiseEdrUseCaseImpl objects for Dagger: get() takes a ServicesDataSource from
 * servicesProvider and passes it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.domain.services.bottomsheets.vehicleexpertise.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VehicleExpertiseEdrUseCaseImpl_Factory implements Factory<VehicleExpertiseEdrUseCaseImpl> {
  public Provider<ServicesDataSource> servicesProvider;

  @Override
  public VehicleExpertiseEdrUseCaseImpl get() {
    // Each call makes a new object. servicesProvider must be set beforehand or this throws
    // NullPointerException.
    return newInstance(servicesProvider.get());
  }

  public static VehicleExpertiseEdrUseCaseImpl newInstance(ServicesDataSource services) {
    return new VehicleExpertiseEdrUseCaseImpl(services);
  }
}
