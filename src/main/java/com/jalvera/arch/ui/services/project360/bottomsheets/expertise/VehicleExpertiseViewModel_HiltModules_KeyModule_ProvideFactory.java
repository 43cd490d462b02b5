/*
 * Exposes VehicleExpertiseViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. get()
 * boxes the constant true that provide() returns, and because the factory keeps no state,
 * InstanceHolder's single INSTANCE can serve every caller.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.expertise;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleExpertiseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleExpertiseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VehicleExpertiseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleExpertiseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
