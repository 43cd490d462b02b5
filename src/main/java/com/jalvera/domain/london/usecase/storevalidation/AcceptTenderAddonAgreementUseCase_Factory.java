/*
 * Produces AcceptTenderAddonAgreementUseCase instances for Dagger: get() fetches a
 * LondonRepository and a CoroutineDispatcher from the two providers, in that order, and passes
 * them to the constructor through newInstance.
 */
package com.jalvera.domain.london.usecase.storevalidation;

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
public final class AcceptTenderAddonAgreementUseCase_Factory implements Factory<AcceptTenderAddonAgreementUseCase> {
  // No constructor assigns the provider fields, so both start null and must be set before get() is
  // called.
  public Provider<LondonRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public AcceptTenderAddonAgreementUseCase get() {
    // Each call reads both providers once and returns a new use case rather than a cached one.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Static, so a use case can be built from ready values without any provider.
  public static AcceptTenderAddonAgreementUseCase newInstance(LondonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AcceptTenderAddonAgreementUseCase(repository, dispatcher);
  }
}
