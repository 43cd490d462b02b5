/*
 * Lets Dagger build DepositLastVisitedClassifiedsUseCaseImpl through its Factory interface. get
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
public final class DepositLastVisitedClassifiedsUseCaseImpl_Factory
    implements Factory<DepositLastVisitedClassifiedsUseCaseImpl> {
  /**
   * get dereferences this field, so it must hold a provider before get is used.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Creates a new use case on every call, using whatever data source the provider supplies then.
   */
  @Override
  public DepositLastVisitedClassifiedsUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static path for building the use case from a data source directly, skipping the provider.
   */
  public static DepositLastVisitedClassifiedsUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new DepositLastVisitedClassifiedsUseCaseImpl(dataSource);
  }
}
