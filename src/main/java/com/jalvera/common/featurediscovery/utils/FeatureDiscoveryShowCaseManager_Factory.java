/*
 * Builds FeatureDiscoveryShowCaseManager objects for Dagger: create stores a Context provider, and
 * each get call asks that provider for a Context and passes it to newInstance, which calls the
 * constructor.
 */
package com.jalvera.common.featurediscovery.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureDiscoveryShowCaseManager_Factory implements Factory<FeatureDiscoveryShowCaseManager> {
  /**
   * Read on every get call, so create must have set it first; if it is still null, get throws
   * NullPointerException.
   */
  public Provider<Context> contextProvider;

  @Override
  public FeatureDiscoveryShowCaseManager get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureDiscoveryShowCaseManager_Factory create(Provider<Context> contextProvider) {
    FeatureDiscoveryShowCaseManager_Factory factory = new FeatureDiscoveryShowCaseManager_Factory();
    factory.contextProvider = contextProvider;
    return factory;
  }

  public static FeatureDiscoveryShowCaseManager newInstance(Context context) {
    return new FeatureDiscoveryShowCaseManager(context);
  }
}
