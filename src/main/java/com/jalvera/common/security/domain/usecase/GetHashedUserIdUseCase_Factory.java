/*
 * Builds GetHashedUserIdUseCase from a SecurityRepository and a CoroutineDispatcher, reading both
 * providers on every get call. SetSiftUserUseCase_Factory takes use cases of this type through its
 * own provider.
 */
package com.jalvera.common.security.domain.usecase;

import com.jalvera.common.security.domain.SecurityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHashedUserIdUseCase_Factory implements Factory<GetHashedUserIdUseCase> {
  public Provider<SecurityRepository> repositoryProvider;

  /**
   * The dispatcher is passed to the use case constructor as given. This factory never switches
   * threads itself.
   */
  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetHashedUserIdUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetHashedUserIdUseCase newInstance(SecurityRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetHashedUserIdUseCase(repository, dispatcher);
  }
}
