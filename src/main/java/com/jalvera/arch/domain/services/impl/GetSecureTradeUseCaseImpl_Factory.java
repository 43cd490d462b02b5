/*
 * Supplies GetSecureTradeUseCaseImpl objects: get() asks the provider for a ServicesDataSource and
 * passes it to newInstance, which constructs the use case directly, so every call returns a
 * separate object.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSecureTradeUseCaseImpl_Factory implements Factory<GetSecureTradeUseCaseImpl> {
  /**
   * Must be set before get(), which dereferences it.
   */
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  @Override
  public GetSecureTradeUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get());
  }

  public static GetSecureTradeUseCaseImpl newInstance(ServicesDataSource servicesDataSource) {
    return new GetSecureTradeUseCaseImpl(servicesDataSource);
  }
}
