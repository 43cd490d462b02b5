/*
 * Supplies CheckMasterpassServiceUseCase instances by reading a session, a MasterpassRepository
 * and a CoroutineDispatcher from three providers and passing them straight to the constructor.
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
public final class CheckMasterpassServiceUseCase_Factory implements Factory<CheckMasterpassServiceUseCase> {
  // None of the three provider fields is set in this class, so each must be assigned before get()
  // is called, or get() throws NullPointerException.
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CheckMasterpassServiceUseCase get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CheckMasterpassServiceUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // Uses new on each call, so every get() yields a distinct use case.
    return new CheckMasterpassServiceUseCase(session, repository, dispatcher);
  }
}
