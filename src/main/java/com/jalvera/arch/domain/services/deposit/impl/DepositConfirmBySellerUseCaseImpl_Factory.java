/*
 * Lets Dagger build DepositConfirmBySellerUseCaseImpl through its Factory interface. get takes a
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
public final class DepositConfirmBySellerUseCaseImpl_Factory
    implements Factory<DepositConfirmBySellerUseCaseImpl> {
  /**
   * get dereferences this field, so it must be set before get runs.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Each call yields a new use case around the provider's current data source.
   */
  @Override
  public DepositConfirmBySellerUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Builds the use case directly from a data source, bypassing the provider.
   */
  public static DepositConfirmBySellerUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new DepositConfirmBySellerUseCaseImpl(dataSource);
  }
}
