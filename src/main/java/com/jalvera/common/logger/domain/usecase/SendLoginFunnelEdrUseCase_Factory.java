/*
 * Builds SendLoginFunnelEdrUseCase for Dagger. get() asks repositoryProvider and then
 * dispatcherProvider for a value and hands both to newInstance, which only calls the constructor.
 */
package com.jalvera.common.logger.domain.usecase;

import com.jalvera.common.logger.domain.EdrRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendLoginFunnelEdrUseCase_Factory implements Factory<SendLoginFunnelEdrUseCase> {
  /**
   * Both provider fields must be assigned before get() is called. Each get() call builds a new use
   * case from freshly resolved values.
   */
  public Provider<EdrRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SendLoginFunnelEdrUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SendLoginFunnelEdrUseCase newInstance(EdrRepository repository,
                                                      CoroutineDispatcher dispatcher) {
    return new SendLoginFunnelEdrUseCase(repository, dispatcher);
  }
}
