/*
 * Builds ClearAnalyticLogsUseCase by calling its constructor with a LoggerRepository and a
 * CoroutineDispatcher taken from the two providers. Each get() call yields a new use case.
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
public final class ClearAnalyticLogsUseCase_Factory implements Factory<ClearAnalyticLogsUseCase> {
  public Provider<LoggerRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public ClearAnalyticLogsUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Plain constructor call for callers that already hold both dependencies; neither argument is
   * checked for null here.
   */
  public static ClearAnalyticLogsUseCase newInstance(LoggerRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ClearAnalyticLogsUseCase(repository, dispatcher);
  }
}
