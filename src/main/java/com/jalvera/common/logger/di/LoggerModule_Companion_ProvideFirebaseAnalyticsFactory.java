/*
 * Supplies the FirebaseAnalytics instance that LoggerModule.Companion builds from a Context, which
 * is read out of contextProvider on every get() call.
 */
package com.jalvera.common.logger.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public Provider<Context> contextProvider;

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  /**
   * The checkNotNullFromProvides wrapper makes a null FirebaseAnalytics fail here, at injection
   * time, with a NullPointerException, rather than failing later wherever the object is used.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideFirebaseAnalytics(context));
  }
}
