/*
 * Supplies UpdateUserNameOptionUseCase objects. get() takes one AccountInformationRepository and
 * one CoroutineDispatcher from the providers, repository first, and newInstance wraps them in a
 * newly constructed use case.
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
public final class UpdateUserNameOptionUseCase_Factory implements Factory<UpdateUserNameOptionUseCase> {
  // Left null by this class; both providers must be assigned before get() is called.
  public Provider<AccountInformationRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public UpdateUserNameOptionUseCase get() {
    // A fresh use case is returned each time, with whatever objects the providers hand back.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateUserNameOptionUseCase newInstance(AccountInformationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateUserNameOptionUseCase(repository, dispatcher);
  }
}
