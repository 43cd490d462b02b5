/*
 * Builds RegisterCardUseCase objects; get() fetches the session, MasterpassRepository and
 * CoroutineDispatcher from their providers and hands them to newInstance.
 */
package com.jalvera.domain.masterpass.usecase.masterpass;

import com.jalvera.common.session.SahiSession;
import com.jalvera.data.masterpass.repo.MasterpassRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class RegisterCardUseCase_Factory implements Factory<RegisterCardUseCase> {
  // Public and uninitialised here, like the other two providers; all three must be assigned before
  // get() is first called.
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public RegisterCardUseCase get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RegisterCardUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // One new use case per call, with no caching in the factory.
    return new RegisterCardUseCase(session, repository, dispatcher);
  }
}
