/*
 * Produces NearestCouriersUseCaseImpl objects under the Dagger Factory contract, taking the
 * ServicesDataSource from servicesDataSourceProvider at each get call and constructing through
 * newInstance.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearestCouriersUseCaseImpl_Factory implements Factory<NearestCouriersUseCaseImpl> {
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public NearestCouriersUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  // Static, so callers that already hold a data source can build the use case without a provider;
  // every call returns a fresh object.
  public static NearestCouriersUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new NearestCouriersUseCaseImpl(servicesDataSource);
  }
}
