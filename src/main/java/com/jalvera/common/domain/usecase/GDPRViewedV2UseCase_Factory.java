/*
 * Builds GDPRViewedV2UseCase objects for Dagger, combining a UsersRepository and a
 * CoroutineDispatcher, each taken from its own provider.
 */
package com.jalvera.common.domain.usecase;

import com.jalvera.common.data.repo.UsersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GDPRViewedV2UseCase_Factory implements Factory<GDPRViewedV2UseCase> {
  /**
   * No code here assigns either provider field, so both must be set before get(), which reads both
   * on every call.
   */
  public Provider<UsersRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GDPRViewedV2UseCase get() {
    // Repository comes first and dispatcher second, following Java's left-to-right argument order;
    // each call makes a new object.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GDPRViewedV2UseCase newInstance(UsersRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GDPRViewedV2UseCase(repository, dispatcher);
  }
}
