/*
 * Exposes CitiesViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>: get() calls
 * provideKeyModuleFlag, which delegates to provide(), and autoboxes the true it returns.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities;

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
public final class CitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyModuleFlag();
  }

  public static boolean provideKeyModuleFlag() {
    return CitiesViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created when InstanceHolder is first used; the factory keeps no
  // state, so a single object can serve every caller.
  public static final class InstanceHolder {
    public static final CitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
