/*
 * Lets Dagger create DepositCompleteProcessByBuyerUseCaseImpl through its Factory interface. get
 * pulls a ServicesDataSource from dataSourceProvider and passes it to the constructor.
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
public final class DepositCompleteProcessByBuyerUseCaseImpl_Factory
    implements Factory<DepositCompleteProcessByBuyerUseCaseImpl> {
  /**
   * get dereferences this field, so it needs a provider assigned before get runs.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Each call constructs a separate use case around the provider's current data source.
   */
  @Override
  public DepositCompleteProcessByBuyerUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Creates an instance directly from a data source, without using the provider.
   */
  public static DepositCompleteProcessByBuyerUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new DepositCompleteProcessByBuyerUseCaseImpl(dataSource);
  }
}
