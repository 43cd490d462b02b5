/*
 * Lets Dagger create DepositFunnelUseCaseImpl through its Factory interface. get takes a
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
public final class DepositFunnelUseCaseImpl_Factory
    implements Factory<DepositFunnelUseCaseImpl> {
  /**
   * get dereferences this field, so a provider must be set before get runs.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Returns a new use case on each call.
   */
  @Override
  public DepositFunnelUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Builds the use case from a data source the caller already holds, bypassing the provider.
   */
  public static DepositFunnelUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new DepositFunnelUseCaseImpl(dataSource);
  }
}
