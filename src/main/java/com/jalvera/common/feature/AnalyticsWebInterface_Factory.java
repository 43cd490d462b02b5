/*
 * Creates AnalyticsWebInterface objects for Dagger by pairing an AnalyticsLogger with a
 * SahiSession, each taken from its own provider.
 */
package com.jalvera.common.feature;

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
public final class AnalyticsWebInterface_Factory implements Factory<AnalyticsWebInterface> {
  /**
   * This field and sessionProvider are read on each get() call and never assigned in this class,
   * so both must be set first.
   */
  public Provider<AnalyticsLogger> loggerProvider;

  public Provider<SahiSession> sessionProvider;

  @Override
  public AnalyticsWebInterface get() {
    // The logger is taken before the session, following Java's left-to-right argument order, and
    // each call builds a new interface object.
    return newInstance(loggerProvider.get(), sessionProvider.get());
  }

  public static AnalyticsWebInterface newInstance(AnalyticsLogger logger, SahiSession session) {
    return new AnalyticsWebInterface(logger, session);
  }
}
