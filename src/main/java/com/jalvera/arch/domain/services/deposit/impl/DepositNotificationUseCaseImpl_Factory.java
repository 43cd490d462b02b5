/*
 * Lets Dagger create DepositNotificationUseCaseImpl through its Factory interface. get takes a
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
public final class DepositNotificationUseCaseImpl_Factory
    implements Factory<DepositNotificationUseCaseImpl> {
  /**
   * get dereferences this field, so it must be assigned before get is called.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  /**
   * Builds a separate use case on each call.
   */
  @Override
  public DepositNotificationUseCaseImpl get() {
    return newInstance((ServicesDataSource) dataSourceProvider.get());
  }

  /**
   * Static path that builds the use case directly from a data source, without the provider.
   */
  public static DepositNotificationUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new DepositNotificationUseCaseImpl(dataSource);
  }
}
