/*
 * Dagger factory for GetBrandNewCarListUseCaseImpl. get() resolves a ServicesDataSource from
 * dataSourceProvider and constructs a new use case through newInstance each time.
 */
package com.jalvera.arch.domain.services.bottomsheets.newcar.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBrandNewCarListUseCaseImpl_Factory implements Factory<GetBrandNewCarListUseCaseImpl> {
  /**
   * Must be assigned before the first get(), which uses it with no null check.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  @Override
  public GetBrandNewCarListUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Builds the use case from a data source the caller supplies, bypassing the provider.
   */
  public static GetBrandNewCarListUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new GetBrandNewCarListUseCaseImpl(dataSource);
  }
}
