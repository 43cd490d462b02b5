/*
 * Supplies Estate360CreditOffersFunnelEdrUseCaseImpl objects to Dagger by resolving a
 * ServicesDataSource through the provider field and handing it to create.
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
public final class Estate360CreditOffersFunnelEdrUseCaseImpl_Factory implements Factory<Estate360CreditOffersFunnelEdrUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public Estate360CreditOffersFunnelEdrUseCaseImpl get() {
    // Nothing is cached: two calls yield two distinct use case objects, even if the provider
    // returns the same data source both times.
    return create(provider.get());
  }

  public static Estate360CreditOffersFunnelEdrUseCaseImpl create(
      ServicesDataSource s) {
    return new Estate360CreditOffersFunnelEdrUseCaseImpl(s);
  }
}
