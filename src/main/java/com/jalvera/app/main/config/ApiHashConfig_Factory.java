/*
 * Dagger factory that builds ApiHashConfig from a Context and DevicePreferences. Each get() call
 * asks both providers for a value and passes them to the static newInstance, which calls the
 * constructor directly.
 */
package com.jalvera.app.main.config;

import android.content.Context;

import com.jalvera.api.DevicePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiHashConfig_Factory implements Factory<ApiHashConfig> {
  public Provider<Context> contextProvider;

  public Provider<DevicePreferences> devicePreferencesProvider;

  @Override
  public ApiHashConfig get() {
    return newInstance(contextProvider.get(), devicePreferencesProvider.get());
  }

  public static ApiHashConfig newInstance(Context context, DevicePreferences devicePreferences) {
    return new ApiHashConfig(context, devicePreferences);
  }
}
