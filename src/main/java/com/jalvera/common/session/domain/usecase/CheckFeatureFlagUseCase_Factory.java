/*
 * Builds CheckFeatureFlagUseCase from a SahiSession and a CoroutineDispatcher rather than from a
 * SessionRepository, taking both from providers on each get() call.
 */
package com.jalvera.common.session.domain.usecase;

import com.jalvera.common.session.SahiSession;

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
public final class CheckFeatureFlagUseCase_Factory implements Factory<CheckFeatureFlagUseCase> {
  public Provider<SahiSession> sessionProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CheckFeatureFlagUseCase get() {
    // The session is fetched before the dispatcher, matching the constructor order, and both
    // provider fields must be assigned beforehand or this call fails.
    return newInstance(sessionProvider.get(), dispatcherProvider.get());
  }

  public static CheckFeatureFlagUseCase newInstance(SahiSession session,
      CoroutineDispatcher dispatcher) {
    return new CheckFeatureFlagUseCase(session, dispatcher);
  }
}
