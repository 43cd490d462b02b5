/*
 * Creates SetSiftUserUseCase from a GetHashedUserIdUseCase and a CoroutineDispatcher, fetching
 * each from its provider whenever get runs. SiftLifecycleObserver_Factory passes a use case of
 * this type as the third argument when it builds the observer.
 */
package com.jalvera.common.security.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetSiftUserUseCase_Factory implements Factory<SetSiftUserUseCase> {
  public Provider<GetHashedUserIdUseCase> getHashedUserIdUseCaseProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SetSiftUserUseCase get() {
    return newInstance(getHashedUserIdUseCaseProvider.get(), dispatcherProvider.get());
  }

  /**
   * Parameter order matches the constructor, and both arguments are forwarded unchanged.
   */
  public static SetSiftUserUseCase newInstance(GetHashedUserIdUseCase getHashedUserIdUseCase,
      CoroutineDispatcher dispatcher) {
    return new SetSiftUserUseCase(getHashedUserIdUseCase, dispatcher);
  }
}
