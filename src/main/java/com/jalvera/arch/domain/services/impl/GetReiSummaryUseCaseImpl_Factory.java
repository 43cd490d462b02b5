/*
 * Builds GetReiSummaryUseCaseImpl objects: get() takes a ServicesDataSource from the provider and
 * gives it to newInstance, which calls the constructor, so each call yields a new instance.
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
public final class GetReiSummaryUseCaseImpl_Factory implements Factory<GetReiSummaryUseCaseImpl> {
  /**
   * Has to be assigned before any get() call.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public GetReiSummaryUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static GetReiSummaryUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new GetReiSummaryUseCaseImpl(servicesDataSource);
  }
}
