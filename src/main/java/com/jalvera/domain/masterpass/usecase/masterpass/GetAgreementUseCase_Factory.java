/*
 * Supplies GetAgreementUseCase by handing a repository and a dispatcher, fetched from its two
 * providers, to the constructor.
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
public final class GetAgreementUseCase_Factory implements Factory<GetAgreementUseCase> {
  // Public and unset in this class; it and dispatcherProvider must be filled in before get() is
  // called.
  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetAgreementUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAgreementUseCase newInstance(MasterpassRepository repository,
      CoroutineDispatcher dispatcher) {
    // A new object per call; nothing is cached.
    return new GetAgreementUseCase(repository, dispatcher);
  }
}
