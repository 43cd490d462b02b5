/*
 * Adapts the list view model's KeyModule.provide() to Factory<Boolean>: the static provide()
 * forwards to the module and get() boxes that result, so either path returns true.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualTourListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates a single factory on first access to INSTANCE, and every caller shares it.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualTourListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualTourListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
