/*
 * Wraps VehicleIndexCategorySelectionViewModel_HiltModules.KeyModule.provide() in a
 * Factory<Boolean>: get() calls provideKeyModuleFlag, which delegates to provide(), and autoboxes
 * the resulting true.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection;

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
public final class VehicleIndexCategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyModuleFlag();
  }

  public static boolean provideKeyModuleFlag() {
    return VehicleIndexCategorySelectionViewModel_HiltModules.KeyModule.provide();
  }

  // Creates one shared factory the first time InstanceHolder is touched; with no state inside,
  // that single object is enough for all callers.
  public static final class InstanceHolder {
    public static final VehicleIndexCategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleIndexCategorySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
