/*
 * Lets Dagger build DepositCompleteDepositBySellerUseCaseImpl through its Factory interface. get
 * takes a ServicesDataSource from dataSourceProvider and hands it to the constructor.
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
public final class DepositCompleteDepositBySellerUseCaseImpl_Factory
    implements Factory<DepositCompleteDepositBySellerUseCaseImpl> {
  /**
   * get dereferences this field, so it must hold a provider before get is called.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Builds a new use case on each call, using whatever data source the provider returns at that
   * moment.
   */
  @Override
  public DepositCompleteDepositBySellerUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static path that skips the provider, for callers that already hold a data source.
   */
  public static DepositCompleteDepositBySellerUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new DepositCompleteDepositBySellerUseCaseImpl(dataSource);
  }
}
