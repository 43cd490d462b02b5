/*
 * Produces UsersPhoneUseCase objects for Dagger, pairing a UsersRepository with a
 * CoroutineDispatcher, each taken from its own provider.
 */
package com.jalvera.common.domain.usecase;

import com.jalvera.common.data.repo.UsersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersPhoneUseCase_Factory implements Factory<UsersPhoneUseCase> {
  /**
   * This field and dispatcherProvider are never assigned here and are both read on every get()
   * call, so both must be set beforehand.
   */
  public Provider<UsersRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public UsersPhoneUseCase get() {
    // The repository is fetched first and the dispatcher second, and a new use case is built each
    // time.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UsersPhoneUseCase newInstance(UsersRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UsersPhoneUseCase(repository, dispatcher);
  }
}
