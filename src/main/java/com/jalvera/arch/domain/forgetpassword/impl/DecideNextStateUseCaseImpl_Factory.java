/*
 * Supplies DecideNextStateUseCaseImpl objects to Dagger. Either create() or the constructor stores
 * a provider. Each get() then asks that provider for a ForgetPasswordDataSource and passes it to
 * newInstance. No instance is kept here, so every get() builds a new use case.
 */
package com.jalvera.arch.domain.forgetpassword.impl;

import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DecideNextStateUseCaseImpl_Factory implements Factory<DecideNextStateUseCaseImpl> {
  public Provider dataSourceProvider;

  public DecideNextStateUseCaseImpl_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DecideNextStateUseCaseImpl_Factory create(Provider dataSourceProvider) {
    return new DecideNextStateUseCaseImpl_Factory(dataSourceProvider);
  }

  @Override
  public DecideNextStateUseCaseImpl get() {
    // The provider is untyped, so its result is cast here and must be a ForgetPasswordDataSource.
    return newInstance((ForgetPasswordDataSource) dataSourceProvider.get());
  }

  public static DecideNextStateUseCaseImpl newInstance(
      ForgetPasswordDataSource dataSource) {
    return new DecideNextStateUseCaseImpl(dataSource);
  }
}
