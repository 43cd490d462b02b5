/*
 * Builds GetCardTypeUseCase instances from a MasterpassRepository and a CoroutineDispatcher taken
 * from two providers, with get() delegating to the static newInstance.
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
public final class GetCardTypeUseCase_Factory implements Factory<GetCardTypeUseCase> {
  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetCardTypeUseCase get() {
    // The repository is fetched before the dispatcher, and the result is not stored, so each call
    // constructs a separate use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCardTypeUseCase newInstance(MasterpassRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCardTypeUseCase(repository, dispatcher);
  }
}
