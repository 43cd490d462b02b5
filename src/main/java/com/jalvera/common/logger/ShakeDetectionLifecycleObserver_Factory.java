/*
 * Supplies ShakeDetectionLifecycleObserver objects: get takes an Android SensorManager and an
 * AppConfigProvider from its two providers and forwards them to newInstance, which calls the
 * constructor.
 */
package com.jalvera.common.logger;

import android.hardware.SensorManager;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShakeDetectionLifecycleObserver_Factory implements Factory<ShakeDetectionLifecycleObserver> {
  public Provider<SensorManager> sensorManagerProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public ShakeDetectionLifecycleObserver get() {
    // Both providers are queried on every call, so each call yields a new observer built from
    // whatever they return then.
    return newInstance(sensorManagerProvider.get(), appConfigProvider.get());
  }

  public static ShakeDetectionLifecycleObserver newInstance(SensorManager sensorManager,
      AppConfigProvider appConfigProvider) {
    return new ShakeDetectionLifecycleObserver(sensorManager, appConfigProvider);
  }
}
