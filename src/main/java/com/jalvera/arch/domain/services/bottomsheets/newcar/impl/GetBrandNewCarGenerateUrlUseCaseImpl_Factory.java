/*
 * Dagger factory for GetBrandNewCarGenerateUrlUseCaseImpl. Each get() pulls a ServicesDataSource
 * from the provider and passes it to newInstance, so no instance is cached.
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
public final class GetBrandNewCarGenerateUrlUseCaseImpl_Factory implements Factory<GetBrandNewCarGenerateUrlUseCaseImpl> {
  /**
   * Dereferenced directly by get(), so it has to be assigned first or get() throws
   * NullPointerException.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  @Override
  public GetBrandNewCarGenerateUrlUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Static and provider-free, so tests or other wiring can supply the data source themselves.
   */
  public static GetBrandNewCarGenerateUrlUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new GetBrandNewCarGenerateUrlUseCaseImpl(dataSource);
  }
}
