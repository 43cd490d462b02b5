/*
 * Creates UpdateProfileNameUseCase from a SessionRepository and a CoroutineDispatcher, reading
 * both from providers each time get() runs.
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
public final class UpdateProfileNameUseCase_Factory implements Factory<UpdateProfileNameUseCase> {
  // This field is left for the caller to assign, and get() throws NullPointerException if it is
  // still null.
  public Provider<SessionRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public UpdateProfileNameUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateProfileNameUseCase newInstance(SessionRepository repository,
      CoroutineDispatcher dispatcher) {
    // Also callable without a factory instance when both dependencies are already resolved.
    return new UpdateProfileNameUseCase(repository, dispatcher);
  }
}
