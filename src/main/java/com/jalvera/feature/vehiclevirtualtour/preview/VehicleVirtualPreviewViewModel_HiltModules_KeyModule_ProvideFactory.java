/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() calls the static provide(), which
 * forwards to the module, so every call yields a boxed true.
 */
package com.jalvera.feature.vehiclevirtualtour.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory keeps no state, so this single instance can be shared. Java creates it on first
   * access to InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
