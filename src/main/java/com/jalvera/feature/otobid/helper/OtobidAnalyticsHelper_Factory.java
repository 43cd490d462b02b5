/*
 * Builds OtobidAnalyticsHelper objects from two providers: create() stores them in the public
 * fields, and each get() pulls one AnalyticsLogger and one SahiSession and hands both to
 * newInstance(), which calls the constructor.
 */
package com.jalvera.feature.otobid.helper;

import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtobidAnalyticsHelper_Factory implements Factory<OtobidAnalyticsHelper> {
  public Provider<AnalyticsLogger> analyticsLoggerProvider;

  public Provider<SahiSession> sahiSessionProvider;

  public static OtobidAnalyticsHelper_Factory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SahiSession> sahiSessionProvider) {
    // The constructor leaves both fields null, so get() works only after create() has assigned
    // them.
    OtobidAnalyticsHelper_Factory factory = new OtobidAnalyticsHelper_Factory();
    factory.analyticsLoggerProvider = analyticsLoggerProvider;
    factory.sahiSessionProvider = sahiSessionProvider;
    return factory;
  }

  @Override
  public OtobidAnalyticsHelper get() {
    // Both providers are called on every get(), and nothing is cached here, so whether helpers
    // share a logger or session depends on what the providers return.
    return newInstance(analyticsLoggerProvider.get(), sahiSessionProvider.get());
  }

  public static OtobidAnalyticsHelper newInstance(AnalyticsLogger analyticsLogger,
      SahiSession sahiSession) {
    return new OtobidAnalyticsHelper(analyticsLogger, sahiSession);
  }
}
