/*
 * Wraps KeyModule.provide() as a Factory of Boolean. get() autoboxes the constant true, and
 * because the class holds no state, the single InstanceHolder.INSTANCE can serve every caller.
 */
package com.jalvera.feature.provehicle.vehicleindexresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class VehicleIndexResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleIndexResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this nested class is first used, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final VehicleIndexResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleIndexResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
