/*
 * Wraps KeyModule.provide in a Factory<Boolean>, so both the instance get and the static provide
 * return true. The factory has no fields, so the single instance in InstanceHolder can be shared.
 * Because it sits in a nested holder class, that instance is created only when InstanceHolder is
 * first used.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleCreditOffersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to Boolean to satisfy the Factory interface.
    return provide();
  }

  public static boolean provide() {
    return VehicleCreditOffersBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VehicleCreditOffersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleCreditOffersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
