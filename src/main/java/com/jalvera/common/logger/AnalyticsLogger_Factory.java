/*
 * Supplies AnalyticsLogger objects: get draws a Context, an AppConfigProvider, a Google Analytics
 * Tracker, a Logger and a FirebaseAnalytics instance from the five provider fields and passes
 * them, in that order, to newInstance, which calls the constructor.
 */
package com.jalvera.common.logger;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsLogger_Factory implements Factory<AnalyticsLogger> {
  public Provider<Context> contextProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  public Provider<Tracker> trackerProvider;

  public Provider<Logger> loggerProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  @Override
  public AnalyticsLogger get() {
    // The five providers are read here in argument order on each call; if any field is unset, this
    // throws NullPointerException before the constructor runs.
    return newInstance(contextProvider.get(), appConfigProvider.get(), trackerProvider.get(), loggerProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static AnalyticsLogger newInstance(Context context, AppConfigProvider appConfigProvider,
      Tracker tracker, Logger logger, FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsLogger(context, appConfigProvider, tracker, logger, firebaseAnalytics);
  }
}
