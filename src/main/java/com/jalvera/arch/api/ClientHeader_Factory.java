/*
 * Dagger factory that builds a ClientHeader from five providers: context, user and device
 * preferences, OneTrust consent, and app configuration. get resolves every provider and passes the
 * values to newInstance, which calls the constructor directly, so each call to get yields a new
 * ClientHeader. newInstance can also build one without any providers.
 */
package com.jalvera.arch.api;

import android.content.Context;

import com.jalvera.api.DevicePreferences;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientHeader_Factory implements Factory<ClientHeader> {
  public Provider<Context> contextProvider;

  public Provider<UserPreferences> userPreferencesProvider;

  public Provider<DevicePreferences> devicePreferencesProvider;

  public Provider<OneTrustManager> oneTrustManagerProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  @Override
  public ClientHeader get() {
    return newInstance(contextProvider.get(), userPreferencesProvider.get(), devicePreferencesProvider.get(), oneTrustManagerProvider.get(), appConfigProvider.get());
  }

  public static ClientHeader newInstance(Context context, UserPreferences userPreferences,
      DevicePreferences devicePreferences, OneTrustManager oneTrustManager, AppConfigProvider appConfig) {
    return new ClientHeader(context, userPreferences, devicePreferences, oneTrustManager, appConfig);
  }
}
