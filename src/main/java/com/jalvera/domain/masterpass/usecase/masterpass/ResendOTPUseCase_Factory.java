/*
 * Produces ResendOTPUseCase instances from a session, a MasterpassRepository and a
 * CoroutineDispatcher, each read from its provider on every get() call.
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
public final class ResendOTPUseCase_Factory implements Factory<ResendOTPUseCase> {
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public ResendOTPUseCase get() {
    // Because the providers are queried per call, whatever each one currently supplies goes into
    // the new use case; nothing from a previous call is reused.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ResendOTPUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // Passes the arguments unchanged to the constructor.
    return new ResendOTPUseCase(session, repository, dispatcher);
  }
}
