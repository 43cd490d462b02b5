/*
 * Supplies InitialParametersUseCase objects, built from a MasterpassRepository and a
 * CoroutineDispatcher pulled from two providers when get() runs.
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
public final class InitialParametersUseCase_Factory implements Factory<InitialParametersUseCase> {
  // Like dispatcherProvider, it starts null because no constructor or initializer sets it, so it
  // must be assigned before use.
  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public InitialParametersUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static InitialParametersUseCase newInstance(MasterpassRepository repository,
      CoroutineDispatcher dispatcher) {
    // A fresh instance each time, even with identical arguments.
    return new InitialParametersUseCase(repository, dispatcher);
  }
}
