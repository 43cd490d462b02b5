/*
 * Dagger factory for PublishingNewSecondHandVehiclePriceWarningUseCaseImpl: get asks
 * servicesDataSourceProvider for a ServicesDataSource and passes it to newInstance, which only
 * calls the constructor, so every get builds a new use case. newInstance can also be called
 * directly with a data source; servicesDataSourceProvider must be set before get.
 */
package com.jalvera.arch.domain.services.publishing.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishingNewSecondHandVehiclePriceWarningUseCaseImpl_Factory implements Factory<PublishingNewSecondHandVehiclePriceWarningUseCaseImpl> {
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public PublishingNewSecondHandVehiclePriceWarningUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static PublishingNewSecondHandVehiclePriceWarningUseCaseImpl newInstance(
      ServicesDataSource servicesDataSource) {
    return new PublishingNewSecondHandVehiclePriceWarningUseCaseImpl(servicesDataSource);
  }
}
