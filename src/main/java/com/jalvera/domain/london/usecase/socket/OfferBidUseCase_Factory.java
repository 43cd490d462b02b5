/*
 * Builds OfferBidUseCase objects for Dagger: get() fetches the repository and dispatcher from
 * their providers and forwards them through newInstance to the constructor.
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
public final class OfferBidUseCase_Factory implements Factory<OfferBidUseCase> {
  // Both provider fields start null because no constructor sets them, and get() needs both
  // assigned first.
  public Provider<LondonRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public OfferBidUseCase get() {
    // A fresh use case comes back on every call; neither provider is read more than once per call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static OfferBidUseCase newInstance(LondonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new OfferBidUseCase(repository, dispatcher);
  }
}
