/*
 * Creates DeleteMasterpassCardUseCase objects: get() pulls the session, repository and dispatcher
 * from its providers, then hands construction to newInstance.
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
public final class DeleteMasterpassCardUseCase_Factory implements Factory<DeleteMasterpassCardUseCase> {
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public DeleteMasterpassCardUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in session,
    // repository, dispatcher order, and a failure in one stops the later ones from being read.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteMasterpassCardUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // Static, so dependencies already in hand can be passed without the provider fields.
    return new DeleteMasterpassCardUseCase(session, repository, dispatcher);
  }
}
