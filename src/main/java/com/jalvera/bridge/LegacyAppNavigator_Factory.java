/*
 * Dagger factory that builds a LegacyAppNavigator from an injected AppConfigProvider, either
 * through get() with the provider or directly through newInstance.
 */
package com.jalvera.bridge;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyAppNavigator_Factory implements Factory<LegacyAppNavigator> {
  public Provider<AppConfigProvider> configProvider;

  @Override
  public LegacyAppNavigator get() {
    // Each call reads the provider once and constructs a new navigator.
    return newInstance(configProvider.get());
  }

  public static LegacyAppNavigator newInstance(AppConfigProvider config) {
    return new LegacyAppNavigator(config);
  }
}
