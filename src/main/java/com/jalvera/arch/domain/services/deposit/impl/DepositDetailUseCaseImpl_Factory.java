/*
 * Lets Dagger create DepositDetailUseCaseImpl through its Factory interface. get takes a
 * ServicesDataSource from dataSourceProvider and hands it to the constructor.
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
public final class DepositDetailUseCaseImpl_Factory
    implements Factory<DepositDetailUseCaseImpl> {
  /**
   * get dereferences this field, so it must hold a provider before get is called.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Builds a new use case on every call.
   */
  @Override
  public DepositDetailUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static path for callers that already hold a data source; the provider is skipped.
   */
  public static DepositDetailUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new DepositDetailUseCaseImpl(dataSource);
  }
}
