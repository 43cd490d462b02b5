/*
 * Builds LondonAnalyticsHelper objects for injection: get() takes a logger and a session from the
 * two provider fields and passes them to newInstance, which calls the constructor. Both fields
 * must be assigned before get() runs.
 */
package com.jalvera.london.helper;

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
public final class LondonAnalyticsHelper_Factory implements Factory<LondonAnalyticsHelper> {
  public Provider<AnalyticsLogger> loggerProvider;

  public Provider<SahiSession> sessionProvider;

  @Override
  public LondonAnalyticsHelper get() {
    // The logger is resolved before the session, and each call asks both providers again.
    return newInstance(loggerProvider.get(), sessionProvider.get());
  }

  public static LondonAnalyticsHelper newInstance(AnalyticsLogger logger, SahiSession session) {
    return new LondonAnalyticsHelper(logger, session);
  }
}
