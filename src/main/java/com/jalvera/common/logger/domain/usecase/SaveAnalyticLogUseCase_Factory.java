/*
 * Builds SaveAnalyticLogUseCase from a LoggerRepository and a CoroutineDispatcher. get() resolves
 * both providers and forwards them to newInstance, so each call yields a new use case.
 */
package com.jalvera.common.logger.domain.usecase;

import com.jalvera.common.logger.domain.LoggerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveAnalyticLogUseCase_Factory implements Factory<SaveAnalyticLogUseCase> {
  /**
   * Both provider fields start null and must be set before get(); otherwise get() throws
   * NullPointerException.
   */
  public Provider<LoggerRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SaveAnalyticLogUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveAnalyticLogUseCase newInstance(LoggerRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SaveAnalyticLogUseCase(repository, dispatcher);
  }
}
