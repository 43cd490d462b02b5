/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the primitive result of the
 * static provide(), which just delegates to the module, so every call yields true.
 */
package com.jalvera.feature.vehiclevirtualtour.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualTourSharedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so one shared instance is enough. The JVM creates it lazily, the
   * first time InstanceHolder is loaded.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualTourSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualTourSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
