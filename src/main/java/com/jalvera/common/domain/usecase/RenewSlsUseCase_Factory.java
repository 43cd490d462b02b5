/*
 * Builds RenewSlsUseCase objects for Dagger from a LoginRepository and a CoroutineDispatcher, each
 * taken from its own provider.
 */
package com.jalvera.common.domain.usecase;

import com.jalvera.common.data.repo.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenewSlsUseCase_Factory implements Factory<RenewSlsUseCase> {
  /**
   * Both provider fields are read inside get() and never assigned in this class, so both have to
   * be set before the first call.
   */
  public Provider<LoginRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public RenewSlsUseCase get() {
    // Under Java's left-to-right evaluation the repository is obtained before the dispatcher; each
    // call returns a fresh instance.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RenewSlsUseCase newInstance(LoginRepository repository,
      CoroutineDispatcher dispatcher) {
    return new RenewSlsUseCase(repository, dispatcher);
  }
}
