/*
 * Produces SubmitLandRegistryExpertiseUseCaseImpl objects for the Dagger Factory contract; get
 * resolves a ServicesDataSource from servicesDataSourceProvider, and newInstance passes it into
 * the constructor.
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
public final class SubmitLandRegistryExpertiseUseCaseImpl_Factory implements Factory<SubmitLandRegistryExpertiseUseCaseImpl> {
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public SubmitLandRegistryExpertiseUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  // Static entry point for building the use case straight from a data source, without a provider;
  // each call returns a new object.
  public static SubmitLandRegistryExpertiseUseCaseImpl newInstance(
      ServicesDataSource servicesDataSource) {
    return new SubmitLandRegistryExpertiseUseCaseImpl(servicesDataSource);
  }
}
