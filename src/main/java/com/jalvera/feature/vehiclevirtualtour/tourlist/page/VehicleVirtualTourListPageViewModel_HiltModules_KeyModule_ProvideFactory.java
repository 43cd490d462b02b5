/*
 * Wraps the page view model's KeyModule.provide() in a Factory<Boolean>; the static provide()
 * delegates to the module and get() boxes its result, so every call gives true.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourListPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualTourListPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualTourListPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualTourListPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
