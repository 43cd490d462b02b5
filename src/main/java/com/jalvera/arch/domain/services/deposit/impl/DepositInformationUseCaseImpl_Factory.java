/*
 * Lets Dagger create DepositInformationUseCaseImpl through its Factory interface. get pulls a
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
public final class DepositInformationUseCaseImpl_Factory
    implements Factory<DepositInformationUseCaseImpl> {
  /**
   * get dereferences this field, so it needs a provider before get is called.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Each call builds a separate use case around the provider's current data source.
   */
  @Override
  public DepositInformationUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static path that builds the use case straight from a given data source.
   */
  public static DepositInformationUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new DepositInformationUseCaseImpl(dataSource);
  }
}
