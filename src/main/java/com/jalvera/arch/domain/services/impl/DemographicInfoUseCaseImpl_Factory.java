/*
 * Supplies DemographicInfoUseCaseImpl objects: get() fetches a ServicesDataSource from the
 * provider and gives it to newInstance, which constructs the use case directly, building a new
 * object per call.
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
public final class DemographicInfoUseCaseImpl_Factory implements Factory<DemographicInfoUseCaseImpl> {
  /**
   * Must be assigned before get(), which dereferences it unchecked.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public DemographicInfoUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static DemographicInfoUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new DemographicInfoUseCaseImpl(servicesDataSource);
  }
}
