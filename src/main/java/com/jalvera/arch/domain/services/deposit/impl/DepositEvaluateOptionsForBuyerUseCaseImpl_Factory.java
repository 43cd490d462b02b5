/*
 * Lets Dagger build DepositEvaluateOptionsForBuyerUseCaseImpl through its Factory interface. get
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
public final class DepositEvaluateOptionsForBuyerUseCaseImpl_Factory
    implements Factory<DepositEvaluateOptionsForBuyerUseCaseImpl> {
  /**
   * get dereferences this field, so it must be assigned before get is used.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Constructs a separate use case on each call, using the data source the provider returns at
   * that moment.
   */
  @Override
  public DepositEvaluateOptionsForBuyerUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static constructor path that takes the data source directly instead of going through the
   * provider.
   */
  public static DepositEvaluateOptionsForBuyerUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new DepositEvaluateOptionsForBuyerUseCaseImpl(dataSource);
  }
}
