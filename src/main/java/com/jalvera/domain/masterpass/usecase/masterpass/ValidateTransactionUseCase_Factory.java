/*
 * Supplies ValidateTransactionUseCase instances; get() takes a session, a MasterpassRepository and
 * a CoroutineDispatcher from three providers and passes them, in that order, to the constructor.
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
public final class ValidateTransactionUseCase_Factory implements Factory<ValidateTransactionUseCase> {
  // No constructor or initializer sets this or the other provider fields, so they must be assigned
  // before get() is used.
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public ValidateTransactionUseCase get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ValidateTransactionUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // Every call builds a distinct use case.
    return new ValidateTransactionUseCase(session, repository, dispatcher);
  }
}
