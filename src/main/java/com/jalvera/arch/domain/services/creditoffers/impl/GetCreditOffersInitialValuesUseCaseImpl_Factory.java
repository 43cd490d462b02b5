/*
 * Supplies GetCreditOffersInitialValuesUseCaseImpl objects: get() asks servicesProvider for a
 * ServicesDataSource, and newInstance passes that to the constructor.
 */
package com.jalvera.arch.domain.services.creditoffers.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCreditOffersInitialValuesUseCaseImpl_Factory implements Factory<GetCreditOffersInitialValuesUseCaseImpl> {
  public Provider<ServicesDataSource> servicesProvider;

  @Override
  public GetCreditOffersInitialValuesUseCaseImpl get() {
    // Each call returns a fresh use case. Whether the data source is shared between them depends
    // on what servicesProvider returns, and a null provider field throws NullPointerException.
    return newInstance(servicesProvider.get());
  }

  public static GetCreditOffersInitialValuesUseCaseImpl newInstance(
      ServicesDataSource services) {
    return new GetCreditOffersInitialValuesUseCaseImpl(services);
  }
}
