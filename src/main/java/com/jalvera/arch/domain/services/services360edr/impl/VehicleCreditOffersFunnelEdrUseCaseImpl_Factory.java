/*
 * Supplies VehicleCreditOffersFunnelEdrUseCaseImpl objects to Dagger. It reads a
 * ServicesDataSource from the provider field on each request and builds the use case through
 * create.
 */
package com.jalvera.arch.domain.services.services360edr.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleCreditOffersFunnelEdrUseCaseImpl_Factory implements Factory<VehicleCreditOffersFunnelEdrUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleCreditOffersFunnelEdrUseCaseImpl get() {
    // Every call builds a new instance, so callers that need one shared object must keep the first
    // result themselves.
    return create(provider.get());
  }

  public static VehicleCreditOffersFunnelEdrUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleCreditOffersFunnelEdrUseCaseImpl(s);
  }
}
