/*
 * Supplies VehicleDamageInquiryHasPackageUseCaseImpl objects to Dagger. get() reads the
 * ServicesDataSource from the provider field and delegates construction to create.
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
public final class VehicleDamageInquiryHasPackageUseCaseImpl_Factory implements Factory<VehicleDamageInquiryHasPackageUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleDamageInquiryHasPackageUseCaseImpl get() {
    // Nothing is cached: each call returns a distinct use case object, even when the provider
    // returns the same data source each time.
    return create(provider.get());
  }

  public static VehicleDamageInquiryHasPackageUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleDamageInquiryHasPackageUseCaseImpl(s);
  }
}
