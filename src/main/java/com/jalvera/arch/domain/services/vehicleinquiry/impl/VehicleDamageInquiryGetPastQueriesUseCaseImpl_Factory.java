/*
 * Supplies VehicleDamageInquiryGetPastQueriesUseCaseImpl objects to Dagger by pulling a
 * ServicesDataSource from the provider field and passing it through create to the constructor.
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
public final class VehicleDamageInquiryGetPastQueriesUseCaseImpl_Factory implements Factory<VehicleDamageInquiryGetPastQueriesUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleDamageInquiryGetPastQueriesUseCaseImpl get() {
    return create(provider.get());
  }

  /**
   * Static, so code holding a data source can build the use case without a factory instance or
   * provider.
   */
  public static VehicleDamageInquiryGetPastQueriesUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleDamageInquiryGetPastQueriesUseCaseImpl(s);
  }
}
