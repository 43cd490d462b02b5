/*
 * Exposes KeyModule.provideEnabled as a Factory of Boolean. get boxes the primitive from the
 * static forwarder, so every call returns true.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleIndexBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return VehicleIndexBasicInfoViewModel_HiltModules.KeyModule.provideEnabled();
  }

  /**
   * INSTANCE is built the first time InstanceHolder is used; since the factory keeps no fields,
   * one instance can be reused.
   */
  public static final class InstanceHolder {
    public static final VehicleIndexBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleIndexBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
