/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the result of the static
 * provideKeyFlag(), which only delegates to the module, so every call yields true. InstanceHolder
 * keeps one shared instance, created when the holder class is first loaded.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VehicleDamageBundleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyFlag();
  }

  public static boolean provideKeyFlag() {
    return VehicleDamageBundleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VehicleDamageBundleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleDamageBundleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
