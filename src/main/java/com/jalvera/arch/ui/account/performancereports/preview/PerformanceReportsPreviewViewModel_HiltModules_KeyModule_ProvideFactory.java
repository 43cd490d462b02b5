/*
 * Exposes KeyModule's constant flag as a Dagger Factory. get boxes the value returned by the
 * static provide, which delegates to KeyModule.provide.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.components.SingletonComponent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceReportsPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PerformanceReportsPreviewViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared instance of this stateless factory. The holder class is initialized on first
  // access, so the instance is created lazily.
  public static final class InstanceHolder {
    public static final PerformanceReportsPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceReportsPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
