/*
 * Builds AutoOfferBidUseCase objects for Dagger: get() pulls a LondonRepository and a
 * CoroutineDispatcher from the two providers and hands them to the constructor through
 * newInstance.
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
public final class AutoOfferBidUseCase_Factory implements Factory<AutoOfferBidUseCase> {
  // No constructor sets this field, so it must be assigned before get() runs, or get() fails with
  // a NullPointerException.
  public Provider<LondonRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public AutoOfferBidUseCase get() {
    // Each call queries both providers again, repository first and then dispatcher, and returns a
    // new use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AutoOfferBidUseCase newInstance(LondonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AutoOfferBidUseCase(repository, dispatcher);
  }
}
