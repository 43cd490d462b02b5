/*
 * Supplies an Android SensorManager that LoggerModule.Companion obtains from a Context, which is
 * pulled on each get() call.
 */
package com.jalvera.common.logger.di;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggerModule_Companion_ProvideSensorManagerFactory implements Factory<SensorManager> {
  public Provider<Context> contextProvider;

  @Override
  public SensorManager get() {
    return provideSensorManager(contextProvider.get());
  }

  /**
   * There is no checkNotNullFromProvides wrapper, so whatever the module returns, null included,
   * reaches the caller unchanged.
   */
  public static SensorManager provideSensorManager(Context context) {
    return LoggerModule.Companion.provideSensorManager(context);
  }
}
