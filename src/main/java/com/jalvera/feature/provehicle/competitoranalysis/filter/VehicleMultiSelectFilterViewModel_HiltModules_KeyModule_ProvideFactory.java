/*
 * Adapts VehicleMultiSelectFilterViewModel_HiltModules.KeyModule.provide to the Factory interface
 * so its constant can be supplied as a Boolean. The static provide lets callers skip the instance
 * entirely.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleMultiSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleMultiSelectFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy, once-only holder for the shared factory, relying on Java class initialization.
   */
  public static final class InstanceHolder {
    public static final VehicleMultiSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleMultiSelectFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
