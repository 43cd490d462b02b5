/*
 * Creates PurchaseSelectedCardMasterPassUseCase objects from a session, a MasterpassRepository and
 * a CoroutineDispatcher, reading each from its own provider whenever get() is called.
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
public final class PurchaseSelectedCardMasterPassUseCase_Factory implements Factory<PurchaseSelectedCardMasterPassUseCase> {
  // The first of the three providers read by get(); lookup runs session, repository, dispatcher
  // because Java evaluates call arguments left to right.
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public PurchaseSelectedCardMasterPassUseCase get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PurchaseSelectedCardMasterPassUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // Takes the three values directly, so the constructor can be reached without any provider; a
    // new object is made every time.
    return new PurchaseSelectedCardMasterPassUseCase(session, repository, dispatcher);
  }
}
