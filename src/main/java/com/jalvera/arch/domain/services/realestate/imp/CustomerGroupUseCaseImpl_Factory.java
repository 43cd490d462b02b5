/*
 * Dagger factory for CustomerGroupUseCaseImpl: get reads a ServicesDataSource from the provider
 * and passes it to newInstance, which calls the constructor, so each get returns a new use case.
 * The provider must be set before get.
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
public final class CustomerGroupUseCaseImpl_Factory implements Factory<CustomerGroupUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public CustomerGroupUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static CustomerGroupUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new CustomerGroupUseCaseImpl(dataSource);
  }
}
