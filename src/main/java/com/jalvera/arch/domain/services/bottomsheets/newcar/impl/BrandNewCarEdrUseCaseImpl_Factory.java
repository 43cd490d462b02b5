/*
 * Dagger factory for BrandNewCarEdrUseCaseImpl. get() takes a ServicesDataSource from
 * dataSourceProvider and hands it to newInstance, which constructs a new instance on every call.
 */
package com.jalvera.arch.domain.services.bottomsheets.newcar.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrandNewCarEdrUseCaseImpl_Factory implements Factory<BrandNewCarEdrUseCaseImpl> {
  /**
   * Must be set before get() is called, since get() reads it with no null check.
   */
  public Provider<ServicesDataSource> dataSourceProvider;

  @Override
  public BrandNewCarEdrUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Lets code that already has a data source build the use case directly.
   */
  public static BrandNewCarEdrUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new BrandNewCarEdrUseCaseImpl(dataSource);
  }
}
