/*
 * Dagger factory for CustomerUseCaseImpl: each get takes a ServicesDataSource from the provider
 * and passes it to newInstance, which builds a new CustomerUseCaseImpl around it. The provider
 * must be assigned before get.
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
public final class CustomerUseCaseImpl_Factory implements Factory<CustomerUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public CustomerUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static CustomerUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new CustomerUseCaseImpl(dataSource);
  }
}
