/*
 * Dagger factory for GetCustomerDetailUseCaseImpl: get reads a ServicesDataSource from the
 * provider and passes it to newInstance, which calls the constructor, so each get returns a new
 * use case. The provider must be set before get.
 */
package com.jalvera.arch.domain.services.realestate.imp;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCustomerDetailUseCaseImpl_Factory implements Factory<GetCustomerDetailUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public GetCustomerDetailUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static GetCustomerDetailUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new GetCustomerDetailUseCaseImpl(dataSource);
  }
}
