/*
 * Builds LondonAnalyticsHelper objects for Dagger. create stores a logger provider and a session
 * provider in a new factory. Each get call then pulls one value from each provider and passes both
 * to newInstance, which calls the helper's constructor.
 */
package com.jalvera.feature.london.helper;

import com.jalvera.common.logger.AnalyticsLogger;
import com.jalvera.common.session.SahiSession;
import com.jalvera.feature.london.util.LondonAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LondonAnalyticsHelper_Factory implements Factory<LondonAnalyticsHelper> {
  // Filled only by create; get asks it for a value on every call, so each helper receives whatever
  // logger the provider hands out at that moment.
  public Provider<AnalyticsLogger> loggerProvider;

  public Provider<SahiSession> sessionProvider;

  public static LondonAnalyticsHelper_Factory create(
      Provider<AnalyticsLogger> loggerProvider, Provider<SahiSession> sessionProvider) {
    LondonAnalyticsHelper_Factory factory = new LondonAnalyticsHelper_Factory();
    factory.loggerProvider = loggerProvider;
    factory.sessionProvider = sessionProvider;
    return factory;
  }

  @Override
  public LondonAnalyticsHelper get() {
    // The logger is fetched before the session, matching the constructor's parameter order.
    return newInstance(loggerProvider.get(), sessionProvider.get());
  }

  public static LondonAnalyticsHelper newInstance(AnalyticsLogger logger, SahiSession session) {
    return new LondonAnalyticsHelper(logger, session);
  }
}
