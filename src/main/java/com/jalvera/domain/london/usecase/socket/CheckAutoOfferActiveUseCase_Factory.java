/*
 * Creates CheckAutoOfferActiveUseCase objects for Dagger: each get() call takes one
 * LondonRepository and one CoroutineDispatcher from the providers and passes them to newInstance,
 * which calls the constructor.
 */
package com.jalvera.domain.london.usecase.socket;

import com.jalvera.data.london.repo.LondonRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckAutoOfferActiveUseCase_Factory implements Factory<CheckAutoOfferActiveUseCase> {
  // Public and set from outside, since no constructor assigns it; it must hold a provider before
  // get() is called.
  public Provider<LondonRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CheckAutoOfferActiveUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is always asked before the
    // dispatcher provider.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CheckAutoOfferActiveUseCase newInstance(LondonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CheckAutoOfferActiveUseCase(repository, dispatcher);
  }
}
