/*
 * Provides GetMasterPassCardListUseCase objects; get() reads the session, the MasterpassRepository
 * and the CoroutineDispatcher from three providers and passes them in that order to the
 * constructor.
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
public final class GetMasterPassCardListUseCase_Factory implements Factory<GetMasterPassCardListUseCase> {
  // Read first in get(); it has no default value, so leaving it unassigned makes get() throw
  // NullPointerException before the other providers are touched.
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetMasterPassCardListUseCase get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetMasterPassCardListUseCase newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    return new GetMasterPassCardListUseCase(session, repository, dispatcher);
  }
}
