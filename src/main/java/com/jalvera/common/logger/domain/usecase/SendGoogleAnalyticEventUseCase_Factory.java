/*
 * Builds SendGoogleAnalyticEventUseCase from an AnalyticsLogger and a CoroutineDispatcher drawn
 * from the providers, constructing a new use case each time get() runs.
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
public final class SendGoogleAnalyticEventUseCase_Factory implements Factory<SendGoogleAnalyticEventUseCase> {
  public Provider<AnalyticsLogger> loggerProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SendGoogleAnalyticEventUseCase get() {
    return newInstance(loggerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Direct construction path that bypasses the providers; no argument is checked for null.
   */
  public static SendGoogleAnalyticEventUseCase newInstance(AnalyticsLogger logger,
      CoroutineDispatcher dispatcher) {
    return new SendGoogleAnalyticEventUseCase(logger, dispatcher);
  }
}
