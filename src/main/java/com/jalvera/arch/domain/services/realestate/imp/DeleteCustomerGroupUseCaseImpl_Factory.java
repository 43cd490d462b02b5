/*
 * Dagger factory for DeleteCustomerGroupUseCaseImpl: get pulls a ServicesDataSource from the
 * provider and hands it to newInstance, which only calls the constructor, so every get builds a
 * new use case. The provider must be set first.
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
public final class DeleteCustomerGroupUseCaseImpl_Factory implements Factory<DeleteCustomerGroupUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public DeleteCustomerGroupUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static DeleteCustomerGroupUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new DeleteCustomerGroupUseCaseImpl(dataSource);
  }
}
