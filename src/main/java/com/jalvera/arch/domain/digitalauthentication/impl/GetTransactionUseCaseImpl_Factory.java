/*
 * Produces GetTransactionUseCaseImpl objects for Dagger, each given a
 * DigitalAuthenticationRemoteDataSource from a provider.
 */
package com.jalvera.arch.domain.digitalauthentication.impl;

import com.jalvera.arch.data.source.remote.DigitalAuthenticationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTransactionUseCaseImpl_Factory implements Factory<GetTransactionUseCaseImpl> {
  /**
   * get() dereferences this directly, so it must be assigned before any instance is requested.
   */
  public Provider<DigitalAuthenticationRemoteDataSource> digitalAuthenticationRemoteDataSourceProvider;

  /**
   * Fetches the data source per call and constructs a new use case, so no instance is reused
   * between calls.
   */
  @Override
  public GetTransactionUseCaseImpl get() {
    return newInstance(digitalAuthenticationRemoteDataSourceProvider.get());
  }

  public static GetTransactionUseCaseImpl newInstance(
      DigitalAuthenticationRemoteDataSource digitalAuthenticationRemoteDataSource) {
    return new GetTransactionUseCaseImpl(digitalAuthenticationRemoteDataSource);
  }
}
