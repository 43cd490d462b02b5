/*
 * Supplies GetUniqueTrackIdUseCase objects for Dagger; the only dependency is a
 * CoroutineDispatcher taken from dispatcherProvider.
 */
package com.jalvera.common.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUniqueTrackIdUseCase_Factory implements Factory<GetUniqueTrackIdUseCase> {
  /**
   * No code here assigns this field, so it must be set before get() reads it.
   */
  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetUniqueTrackIdUseCase get() {
    // Each call asks the provider for a dispatcher again and builds a new use case around it.
    return newInstance(dispatcherProvider.get());
  }

  public static GetUniqueTrackIdUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetUniqueTrackIdUseCase(dispatcher);
  }
}
