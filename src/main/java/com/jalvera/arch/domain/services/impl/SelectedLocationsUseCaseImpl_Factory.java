/*
 * Provides SelectedLocationsUseCaseImpl objects for the Dagger Factory contract; get takes a
 * ServicesDataSource from servicesDataSourceProvider and passes it to newInstance, which calls the
 * constructor.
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
public final class SelectedLocationsUseCaseImpl_Factory implements Factory<SelectedLocationsUseCaseImpl> {
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public SelectedLocationsUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  // Usable without a provider when a data source is already at hand; returns a new object on every
  // call.
  public static SelectedLocationsUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new SelectedLocationsUseCaseImpl(servicesDataSource);
  }
}
