/*
 * Builds EdrAndAnalyticsLogger objects for Dagger by taking an AnalyticsLogger, a
 * SendEdrLogUseCase, a SahiSession and a LegacyAppBridgeProvider from four providers and passing
 * them to the constructor.
 */
package com.jalvera.classifieddetail.ui.helper;

import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.SahiSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EdrAndAnalyticsLogger_Factory implements Factory<EdrAndAnalyticsLogger> {
  /**
   * This field and the three below it must be assigned before get() runs, because an unset field
   * is null and get() would throw NullPointerException.
   */
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<SahiSession> sessionProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProvider;

  @Override
  public EdrAndAnalyticsLogger get() {
    // Java evaluates arguments left to right, so the four providers are asked in this order on
    // every call, and each call creates a new logger.
    return newInstance(analyticsLoggerProvider.get(), sendEdrLogUseCaseProvider.get(), sessionProvider.get(), legacyAppBridgeProvider.get());
  }

  /**
   * Lets a caller that already holds the four dependencies build a logger without going through
   * providers.
   */
  public static EdrAndAnalyticsLogger newInstance(AnalyticsLogger analyticsLogger,
      SendEdrLogUseCase sendEdrLogUseCase, SahiSession session,
      LegacyAppBridgeProvider legacyAppBridgeProvider) {
    return new EdrAndAnalyticsLogger(analyticsLogger, sendEdrLogUseCase, session, legacyAppBridgeProvider);
  }
}
