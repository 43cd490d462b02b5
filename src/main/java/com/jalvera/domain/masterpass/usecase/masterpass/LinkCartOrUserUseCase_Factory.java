/*
 * Creates LinkCartOrUserUseCase objects from a session, a MasterpassRepository and a
 * CoroutineDispatcher, each obtained from its own provider at the moment get() is called.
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
public final class LinkCartOrUserUseCase_Factory implements Factory<LinkCartOrUserUseCase> {
  // Read on every get(), so a provider that returns a different session over time gives later use
  // cases the newer one.
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public LinkCartOrUserUseCase get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static LinkCartOrUserUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // No caching; one new object per call.
    return new LinkCartOrUserUseCase(session, repository, dispatcher);
  }
}
