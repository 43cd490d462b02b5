/*
 * Supplies VehicleDetailRetrieveUseCaseImpl objects to Dagger by reading a ServicesDataSource from
 * the provider field and passing it through create to the constructor.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleDetailRetrieveUseCaseImpl_Factory implements Factory<VehicleDetailRetrieveUseCaseImpl> {
  /**
   * Must be assigned before the first get() call and is read again on every call.
   */
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleDetailRetrieveUseCaseImpl get() {
    return create(provider.get());
  }

  public static VehicleDetailRetrieveUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleDetailRetrieveUseCaseImpl(s);
  }
}
