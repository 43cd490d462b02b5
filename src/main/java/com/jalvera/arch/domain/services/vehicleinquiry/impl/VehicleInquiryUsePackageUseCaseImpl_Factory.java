/*
 * Supplies VehicleInquiryUsePackageUseCaseImpl objects to Dagger. get() fetches a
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
public final class VehicleInquiryUsePackageUseCaseImpl_Factory implements Factory<VehicleInquiryUsePackageUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleInquiryUsePackageUseCaseImpl get() {
    // The provider is consulted on each call, so every returned use case is a new object.
    return create(provider.get());
  }

  public static VehicleInquiryUsePackageUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleInquiryUsePackageUseCaseImpl(s);
  }
}
