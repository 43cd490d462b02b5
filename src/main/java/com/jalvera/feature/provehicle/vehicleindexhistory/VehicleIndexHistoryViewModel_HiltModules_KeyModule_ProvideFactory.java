/*
 * Exposes KeyModule.provide() as a Factory of Boolean, so get() returns the constant true, boxed,
 * that the static provide() forwards from the module.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleIndexHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleIndexHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so this single shared instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final VehicleIndexHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleIndexHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
