/*
 * Supplies GoogleAnalytics, the type that the Tracker factory in this package takes as input.
 * LoggerModule.Companion builds it from a Context and an AppConfigProvider that are pulled fresh
 * on each get().
 */
package com.jalvera.common.logger.di;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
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
public final class LoggerModule_Companion_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  public Provider<Context> contextProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public GoogleAnalytics get() {
    return provideGoogleAnalytics(contextProvider.get(), appConfigProvider.get());
  }

  /**
   * Static form for callers that already hold both arguments; a null return from the module raises
   * NullPointerException.
   */
  public static GoogleAnalytics provideGoogleAnalytics(Context context, AppConfigProvider appConfig) {
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideGoogleAnalytics(context, appConfig));
  }
}
