/*
 * Makes RealEstateUseCaseImpl objects under the Dagger Factory contract, drawing the
 * ServicesDataSource from servicesDataSourceProvider when get runs and constructing via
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
public final class RealEstateUseCaseImpl_Factory implements Factory<RealEstateUseCaseImpl> {
  // Must be assigned before get, which calls it without checking for null.
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public RealEstateUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static RealEstateUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new RealEstateUseCaseImpl(servicesDataSource);
  }
}
