/*
 * Builds LondonAnalyticsHelper objects for Dagger by pulling an AnalyticsLogger and a SahiSession
 * from the two providers on each get() call.
 */
package com.jalvera.feature.london.util;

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
  /**
   * No constructor sets the provider fields, so both must be assigned before get() runs; otherwise
   * get() throws NullPointerException.
   */
  public Provider<AnalyticsLogger> loggerProvider;

  public Provider<SahiSession> sessionProvider;

  @Override
  public LondonAnalyticsHelper get() {
    return newInstance(loggerProvider.get(), sessionProvider.get());
  }

  public static LondonAnalyticsHelper newInstance(AnalyticsLogger logger, SahiSession session) {
    return new LondonAnalyticsHelper(logger, session);
  }
}
