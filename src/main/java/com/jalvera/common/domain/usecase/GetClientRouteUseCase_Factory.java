/*
 * Creates GetClientRouteUseCase objects for Dagger by passing a ClientRepository and a
 * CoroutineDispatcher, each from its own provider, to the constructor.
 */
package com.jalvera.common.domain.usecase;

import com.jalvera.common.data.repo.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClientRouteUseCase_Factory implements Factory<GetClientRouteUseCase> {
  /**
   * This field and dispatcherProvider are read on every get() call and never set in this class, so
   * both must be assigned first.
   */
  public Provider<ClientRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetClientRouteUseCase get() {
    // The repository provider is queried before the dispatcher provider, and every call constructs
    // a separate use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetClientRouteUseCase newInstance(ClientRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetClientRouteUseCase(repository, dispatcher);
  }
}
