/*
 * Lets Dagger create DepositCompleteProcessWithReasonByBuyerUseCaseImpl through its Factory
 * interface. get pulls a ServicesDataSource from dataSourceProvider and hands it to the
 * constructor.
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
public final class DepositCompleteProcessWithReasonByBuyerUseCaseImpl_Factory
    implements Factory<DepositCompleteProcessWithReasonByBuyerUseCaseImpl> {
  /**
   * get dereferences this field, so it needs a provider before get is used.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Creates a separate use case on each call, using whatever data source the provider returns
   * then.
   */
  @Override
  public DepositCompleteProcessWithReasonByBuyerUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static path that builds the use case straight from a given data source, skipping the provider.
   */
  public static DepositCompleteProcessWithReasonByBuyerUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new DepositCompleteProcessWithReasonByBuyerUseCaseImpl(dataSource);
  }
}
