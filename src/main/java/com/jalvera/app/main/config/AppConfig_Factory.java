/*
 * Dagger factory that builds AppConfig from one ApiHashConfigProvider. Each get() call asks the
 * provider for a value and passes it to the static newInstance. newInstance can also be called
 * directly with a value already in hand.
 */
package com.jalvera.app.main.config;

import com.jalvera.common.bridge.ApiHashConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfig_Factory implements Factory<AppConfig> {
  public Provider<ApiHashConfigProvider> apiHashConfigProvider;

  @Override
  public AppConfig get() {
    return newInstance(apiHashConfigProvider.get());
  }

  public static AppConfig newInstance(ApiHashConfigProvider apiHashConfig) {
    return new AppConfig(apiHashConfig);
  }
}
