/*
 * Supplies VehicleDamageInquiryGetAvailablePackageUseCaseImpl objects to Dagger, building each one
 * from the ServicesDataSource that the provider field yields at call time.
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
public final class VehicleDamageInquiryGetAvailablePackageUseCaseImpl_Factory implements Factory<VehicleDamageInquiryGetAvailablePackageUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleDamageInquiryGetAvailablePackageUseCaseImpl get() {
    // The provider lookup happens first, so whatever the provider returns, or any exception it
    // throws, reaches the new instance or the caller unchanged.
    return create(provider.get());
  }

  public static VehicleDamageInquiryGetAvailablePackageUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleDamageInquiryGetAvailablePackageUseCaseImpl(s);
  }
}
