/*
 * Supplies VehicleDamageInquiryAddToBasketUseCaseImpl objects to Dagger. get() resolves the
 * ServicesDataSource through the provider field and create passes it to the constructor.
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
public final class VehicleDamageInquiryAddToBasketUseCaseImpl_Factory implements Factory<VehicleDamageInquiryAddToBasketUseCaseImpl> {
  /**
   * Must be set before get() runs. It is consulted again on each call rather than being read once.
   */
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleDamageInquiryAddToBasketUseCaseImpl get() {
    return create(provider.get());
  }

  public static VehicleDamageInquiryAddToBasketUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleDamageInquiryAddToBasketUseCaseImpl(s);
  }
}
