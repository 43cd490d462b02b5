/*
 * Lets Dagger build DepositCompleteProcessBySellerUseCaseImpl through its Factory interface. get
 * asks dataSourceProvider for a ServicesDataSource and passes it to the constructor.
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
public final class DepositCompleteProcessBySellerUseCaseImpl_Factory
    implements Factory<DepositCompleteProcessBySellerUseCaseImpl> {
  /**
   * get dereferences this field, so it must be assigned before get is called.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Returns a new use case on every call, built with the data source the provider supplies at that
   * moment.
   */
  @Override
  public DepositCompleteProcessBySellerUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static constructor path for callers that already have a data source; it skips the provider.
   */
  public static DepositCompleteProcessBySellerUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new DepositCompleteProcessBySellerUseCaseImpl(dataSource);
  }
}
