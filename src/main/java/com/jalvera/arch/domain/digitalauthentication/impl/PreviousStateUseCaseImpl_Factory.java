/*
 * Creates PreviousStateUseCaseImpl objects for Dagger around a
 * DigitalAuthenticationRemoteDataSource supplied by a provider.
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
public final class PreviousStateUseCaseImpl_Factory implements Factory<PreviousStateUseCaseImpl> {
  /**
   * Has to be set before get() is used, because get() calls it without a null check.
   */
  public Provider<DigitalAuthenticationRemoteDataSource> digitalAuthenticationRemoteDataSourceProvider;

  /**
   * Builds a separate use case object on every call; this factory keeps no instance between calls.
   */
  @Override
  public PreviousStateUseCaseImpl get() {
    return newInstance(digitalAuthenticationRemoteDataSourceProvider.get());
  }

  public static PreviousStateUseCaseImpl newInstance(
      DigitalAuthenticationRemoteDataSource digitalAuthenticationRemoteDataSource) {
    return new PreviousStateUseCaseImpl(digitalAuthenticationRemoteDataSource);
  }
}
