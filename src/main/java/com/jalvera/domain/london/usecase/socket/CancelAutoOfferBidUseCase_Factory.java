/*
 * Supplies CancelAutoOfferBidUseCase instances to Dagger by reading a repository and a dispatcher
 * from providers and forwarding both, in that order, to the constructor via newInstance.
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
public final class CancelAutoOfferBidUseCase_Factory implements Factory<CancelAutoOfferBidUseCase> {
  // Left null until assigned from outside, because the class declares no constructor; both
  // provider fields must be filled before get().
  public Provider<LondonRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CancelAutoOfferBidUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Builds the use case straight from ready values, without touching any provider.
  public static CancelAutoOfferBidUseCase newInstance(LondonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CancelAutoOfferBidUseCase(repository, dispatcher);
  }
}
