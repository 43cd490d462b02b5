/*
 * Creates GenericEdrUseCaseImpl from two dependencies: get() reads a ServicesDataSource and an
 * EdrRemoteDataSource from their providers, in that order, and passes them to newInstance, which
 * calls the two-argument constructor with the same argument order.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.data.source.remote.EdrRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericEdrUseCaseImpl_Factory implements Factory<GenericEdrUseCaseImpl> {
  public Provider<ServicesDataSource> servicesDataSourceProvider;

  /**
   * Both provider fields must be assigned before get(), since each is read on every call.
   */
  public Provider<EdrRemoteDataSource> edrRemoteDataSourceProvider;

  @Override
  public GenericEdrUseCaseImpl get() {
    return newInstance(servicesDataSourceProvider.get(), edrRemoteDataSourceProvider.get());
  }

  public static GenericEdrUseCaseImpl newInstance(ServicesDataSource servicesDataSource,
      EdrRemoteDataSource edrRemoteDataSource) {
    return new GenericEdrUseCaseImpl(servicesDataSource, edrRemoteDataSource);
  }
}
