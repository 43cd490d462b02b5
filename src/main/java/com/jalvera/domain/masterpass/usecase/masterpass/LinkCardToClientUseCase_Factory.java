/*
 * Builds LinkCardToClientUseCase instances from a repository and a dispatcher; get() fetches both
 * from their providers and newInstance does the construction.
 */
package com.jalvera.domain.masterpass.usecase.masterpass;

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
public final class LinkCardToClientUseCase_Factory implements Factory<LinkCardToClientUseCase> {
  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public LinkCardToClientUseCase get() {
    // The repository is requested first; if its provider throws, the dispatcher provider is never
    // called and no use case is created.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static LinkCardToClientUseCase newInstance(MasterpassRepository repository,
      CoroutineDispatcher dispatcher) {
    // Always a new object.
    return new LinkCardToClientUseCase(repository, dispatcher);
  }
}
