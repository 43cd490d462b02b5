/*
 * Supplies DeleteUserSessionUseCase instances by pairing a SessionRepository with a
 * CoroutineDispatcher, both taken from providers on each get() call.
 */
package com.jalvera.common.session.domain.usecase;

import com.jalvera.common.session.domain.SessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteUserSessionUseCase_Factory implements Factory<DeleteUserSessionUseCase> {
  public Provider<SessionRepository> repositoryProvider;

  // The dispatcher passed on depends entirely on the binding behind this provider, since the
  // factory does not choose one itself.
  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public DeleteUserSessionUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteUserSessionUseCase newInstance(SessionRepository repository,
      CoroutineDispatcher dispatcher) {
    // A static entry point that skips the providers, for callers that already hold both
    // dependencies.
    return new DeleteUserSessionUseCase(repository, dispatcher);
  }
}
