/*
 * Builds GetTenderAddonAgreementUseCase objects for Dagger: on each get() call, a LondonRepository
 * and a CoroutineDispatcher come from their providers and go through newInstance into the
 * constructor.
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
public final class GetTenderAddonAgreementUseCase_Factory implements Factory<GetTenderAddonAgreementUseCase> {
  // Public and set from outside, because no constructor assigns it; get() fails with a
  // NullPointerException if it is still null.
  public Provider<LondonRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetTenderAddonAgreementUseCase get() {
    // Both providers are queried again on every call, and a new use case instance is returned each
    // time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Static helper that builds the use case from plain arguments, without reading any provider
  // field.
  public static GetTenderAddonAgreementUseCase newInstance(LondonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetTenderAddonAgreementUseCase(repository, dispatcher);
  }
}
