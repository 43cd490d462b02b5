/*
 * Builds SendGoogleAnalyticScreenViewEventUseCase from the same two kinds of input as the event
 * use case factory, an AnalyticsLogger and a CoroutineDispatcher, read from the providers on every
 * get().
 */
package com.jalvera.common.logger.domain.usecase;

import com.jalvera.common.logger.AnalyticsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendGoogleAnalyticScreenViewEventUseCase_Factory implements Factory<SendGoogleAnalyticScreenViewEventUseCase> {
  /**
   * Left unset on construction. Assign both providers before get(), since each one is dereferenced
   * without a check.
   */
  public Provider<AnalyticsLogger> loggerProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SendGoogleAnalyticScreenViewEventUseCase get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get());
  }

  public static SendGoogleAnalyticScreenViewEventUseCase newInstance(AnalyticsLogger logger,
      CoroutineDispatcher dispatcher) {
    return new SendGoogleAnalyticScreenViewEventUseCase(logger, dispatcher);
  }
}
