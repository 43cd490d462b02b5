/*
 * Creates GetMasterpassCardList objects, a type distinct from GetMasterPassCardListUseCase despite
 * the near-identical name, from a session, a repository and a dispatcher read off three providers.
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
public final class GetMasterpassCardList_Factory implements Factory<GetMasterpassCardList> {
  public Provider<SahiSession> sessionProvider;

  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetMasterpassCardList get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetMasterpassCardList newInstance(SahiSession session,
      MasterpassRepository repository, CoroutineDispatcher dispatcher) {
    // The parameter order session, repository, dispatcher matches the constructor, and this static
    // method lets code that already holds these values skip the providers.
    return new GetMasterpassCardList(session, repository, dispatcher);
  }
}
