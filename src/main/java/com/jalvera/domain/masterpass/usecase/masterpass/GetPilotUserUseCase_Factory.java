/*
 * Yields GetPilotUserUseCase instances by taking a repository and a dispatcher from two providers
 * and forwarding them to its constructor.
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
public final class GetPilotUserUseCase_Factory implements Factory<GetPilotUserUseCase> {
  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetPilotUserUseCase get() {
    // Two provider lookups, then one construction per call; no instance is kept between calls.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPilotUserUseCase newInstance(MasterpassRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPilotUserUseCase(repository, dispatcher);
  }
}
