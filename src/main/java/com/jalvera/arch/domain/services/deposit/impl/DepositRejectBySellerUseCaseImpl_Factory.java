/*
 * Lets Dagger build DepositRejectBySellerUseCaseImpl through its Factory interface. get takes a
 * ServicesDataSource from dataSourceProvider and passes it to the constructor.
 */
package com.jalvera.arch.domain.services.deposit.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DepositRejectBySellerUseCaseImpl_Factory
    implements Factory<DepositRejectBySellerUseCaseImpl> {
  /**
   * get dereferences this field, so it needs a provider before get runs.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Each call returns a new use case built with the provider's current data source.
   */
  @Override
  public DepositRejectBySellerUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static path for callers that already hold a data source; it bypasses the provider.
   */
  public static DepositRejectBySellerUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new DepositRejectBySellerUseCaseImpl(dataSource);
  }
}
