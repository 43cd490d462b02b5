/*
 * Supplies a Google Analytics Tracker: get() reads a GoogleAnalytics and an AppConfigProvider from
 * its providers, and LoggerModule.Companion builds the tracker from them, with a null result
 * refused.
 */
package com.jalvera.common.logger.di;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_Companion_ProvideGATrackerFactory implements Factory<Tracker> {
  /**
   * Read again on each get(). Neither provider field is set on construction, so both must be
   * assigned first, or get() throws NullPointerException.
   */
  public Provider<GoogleAnalytics> googleAnalyticsProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public Tracker get() {
    return provideGATracker(googleAnalyticsProvider.get(), appConfigProvider.get());
  }

  public static Tracker provideGATracker(GoogleAnalytics googleAnalytics,
      AppConfigProvider appConfig) {
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideGATracker(googleAnalytics, appConfig));
  }
}
