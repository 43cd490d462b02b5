/*
 * Adapts the entrance KeyModule's static provide() to the Factory<Boolean> interface. get()
 * autoboxes the result, so every call returns Boolean true.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourEntranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualTourEntranceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory keeps no fields, so a single instance serves all callers. It is created when this
   * holder class is first initialised.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualTourEntranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualTourEntranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
