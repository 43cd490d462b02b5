/*
 * Builds OneTrustManagerImpl instances for Dagger from two providers, one for the Application and
 * one for the AppConfigProvider.
 */
package com.jalvera.arch.util.analytics.onetrust;

import android.app.Application;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OneTrustManagerImpl_Factory implements Factory<OneTrustManagerImpl> {
  public Provider<Application> applicationProvider;

  public Provider<AppConfigProvider> appConfigProvider;

  public OneTrustManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public OneTrustManagerImpl get() {
    // Each call reads both providers again and builds a fresh instance; nothing is cached here.
    return newInstance(applicationProvider.get(), appConfigProvider.get());
  }

  // create only wraps the providers; nothing is resolved until get is called.
  public static OneTrustManagerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    return new OneTrustManagerImpl_Factory(applicationProvider, appConfigProvider);
  }

  // Builds an instance straight from values already resolved, without going through the providers.
  public static OneTrustManagerImpl newInstance(Application application,
      AppConfigProvider appConfigProvider) {
    return new OneTrustManagerImpl(application, appConfigProvider);
  }
}
