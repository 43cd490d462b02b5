/*
 * Factory<Boolean> that delegates to KeyModule.provide(), so get() always returns true, boxed. The
 * static provide() lets callers reach the value without an instance, and InstanceHolder supplies
 * one shared instance.
 */
package com.jalvera.arch.ui.campaignsplash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignSplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CampaignSplashViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this nested class only on first access to INSTANCE, so the single instance
  // is created lazily and only once.
  public static final class InstanceHolder {
    public static final CampaignSplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignSplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
