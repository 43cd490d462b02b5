/*
 * Supplies VehicleInquiryWithUsageIdUseCaseImpl objects to Dagger, wiring each one to the
 * ServicesDataSource obtained from the provider field.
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
public final class VehicleInquiryWithUsageIdUseCaseImpl_Factory implements Factory<VehicleInquiryWithUsageIdUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleInquiryWithUsageIdUseCaseImpl get() {
    return create(provider.get());
  }

  public static VehicleInquiryWithUsageIdUseCaseImpl create(
      ServicesDataSource s) {
    // Wraps the given data source, as it stands, in a new instance; the factory keeps no reference
    // to the result.
    return new VehicleInquiryWithUsageIdUseCaseImpl(s);
  }
}
