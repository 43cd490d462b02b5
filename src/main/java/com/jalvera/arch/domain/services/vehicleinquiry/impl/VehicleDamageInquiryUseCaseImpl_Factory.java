/*
 * Supplies VehicleDamageInquiryUseCaseImpl objects to Dagger. get() pulls a ServicesDataSource
 * from the provider field and passes it to create, which calls the one-argument constructor.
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
public final class VehicleDamageInquiryUseCaseImpl_Factory implements Factory<VehicleDamageInquiryUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleDamageInquiryUseCaseImpl get() {
    // Each call resolves the provider again and returns a new use case object.
    return create(provider.get());
  }

  public static VehicleDamageInquiryUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleDamageInquiryUseCaseImpl(s);
  }
}
