/*
 * Supplies RegisterAndPurchaseUseCase instances built from a session, a repository and a
 * dispatcher that get() pulls from three providers.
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
public final class RegisterAndPurchaseUseCase_Factory implements Factory<RegisterAndPurchaseUseCase> {
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public RegisterAndPurchaseUseCase get() {
    // If any provider field is unset, get() throws NullPointerException at that lookup, after the
    // providers before it have already been queried.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RegisterAndPurchaseUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // Arguments go to the constructor unchanged, and a distinct object is built per call.
    return new RegisterAndPurchaseUseCase(session, repository, dispatcher);
  }
}
