/*
 * Exposes VehicleIndexClassifiedsViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>:
 * get() calls provideKeyModuleFlag, which delegates to provide(), and autoboxes the true.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VehicleIndexClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyModuleFlag();
  }

  public static boolean provideKeyModuleFlag() {
    return VehicleIndexClassifiedsViewModel_HiltModules.KeyModule.provide();
  }

  // Created lazily on first access to InstanceHolder; the factory is stateless, so one shared
  // instance serves every caller.
  public static final class InstanceHolder {
    public static final VehicleIndexClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleIndexClassifiedsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
