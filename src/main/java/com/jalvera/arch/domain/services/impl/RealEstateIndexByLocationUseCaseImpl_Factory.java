/*
 * Yields RealEstateIndexByLocationUseCaseImpl objects for the Dagger Factory contract. get
 * resolves a ServicesDataSource from servicesDataSourceProvider, and newInstance passes it to the
 * constructor, which stores it in the public dataSource field.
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
public final class RealEstateIndexByLocationUseCaseImpl_Factory implements Factory<RealEstateIndexByLocationUseCaseImpl> {
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  // No caching: each get call queries the provider again and constructs a new use case.
  @Override
  public RealEstateIndexByLocationUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static RealEstateIndexByLocationUseCaseImpl newInstance(
      ServicesDataSource servicesDataSource) {
    return new RealEstateIndexByLocationUseCaseImpl(servicesDataSource);
  }
}
