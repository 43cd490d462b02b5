/*
 * Builds CreateTransactionUseCaseImpl instances for Dagger, passing each one a
 * DigitalAuthenticationRemoteDataSource obtained from a provider.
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
public final class CreateTransactionUseCaseImpl_Factory implements Factory<CreateTransactionUseCaseImpl> {
  /**
   * Needs to be set before get() is called, as get() dereferences it without a check.
   */
  public Provider<DigitalAuthenticationRemoteDataSource> digitalAuthenticationRemoteDataSourceProvider;

  @Override
  public CreateTransactionUseCaseImpl get() {
    return newInstance(digitalAuthenticationRemoteDataSourceProvider.get());
  }

  /**
   * Shared construction path for get() and for callers that already hold a data source.
   */
  public static CreateTransactionUseCaseImpl newInstance(
      DigitalAuthenticationRemoteDataSource digitalAuthenticationRemoteDataSource) {
    return new CreateTransactionUseCaseImpl(digitalAuthenticationRemoteDataSource);
  }
}
