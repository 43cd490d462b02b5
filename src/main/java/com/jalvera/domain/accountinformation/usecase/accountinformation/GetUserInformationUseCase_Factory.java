/*
 * Supplies GetUserInformationUseCase objects. get() pulls the repository and then the dispatcher
 * from their providers and hands them to newInstance, which constructs a fresh use case each time.
 */
package com.jalvera.domain.accountinformation.usecase.accountinformation;

import com.jalvera.data.accountinformation.AccountInformationRepository;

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
    "rawtypes"
})
public final class GetUserInformationUseCase_Factory implements Factory<GetUserInformationUseCase> {
  // Neither provider is set by this class; both must be assigned before the first get().
  public Provider<AccountInformationRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetUserInformationUseCase get() {
    // Each call asks both providers again, so any scoping comes only from the providers
    // themselves.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUserInformationUseCase newInstance(AccountInformationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetUserInformationUseCase(repository, dispatcher);
  }
}
