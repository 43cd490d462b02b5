/*
 * Creates CheckQuotaUseCaseImpl objects: get() obtains a ServicesDataSource from the provider and
 * passes it to newInstance, which calls the one-argument constructor, giving a new object each
 * time.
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
public final class CheckQuotaUseCaseImpl_Factory implements Factory<CheckQuotaUseCaseImpl> {
  /**
   * Needs assigning before get(), which reads it on every call.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public CheckQuotaUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static CheckQuotaUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new CheckQuotaUseCaseImpl(servicesDataSource);
  }
}
