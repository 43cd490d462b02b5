/*
 * Exposes KeyModule.provide() through Dagger's Factory interface. get() boxes the true returned by
 * the static provide(), which only delegates to the module.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleExtraAttributesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleExtraAttributesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when InstanceHolder is first loaded; that works
   * because the factory keeps no state between calls.
   */
  public static final class InstanceHolder {
    public static final VehicleExtraAttributesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleExtraAttributesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
