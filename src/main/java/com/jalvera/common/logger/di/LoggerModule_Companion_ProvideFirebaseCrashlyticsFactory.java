/*
 * Supplies FirebaseCrashlytics with no dependencies. The factory therefore holds no state, and one
 * shared factory instance is enough.
 */
package com.jalvera.common.logger.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_Companion_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideFirebaseCrashlytics();
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics() {
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideFirebaseCrashlytics());
  }

  /**
   * Holder class idiom: INSTANCE is created only when InstanceHolder is first touched. JVM class
   * initialisation makes sure that creation happens exactly once, even when several threads reach
   * it.
   */
  public static final class InstanceHolder {
    public static final LoggerModule_Companion_ProvideFirebaseCrashlyticsFactory INSTANCE = new LoggerModule_Companion_ProvideFirebaseCrashlyticsFactory();
  }
}
