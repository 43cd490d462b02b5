/*
 * Groups the Hilt modules tied to VehicleCreditOffersBottomSheetViewModel. KeyModule is installed
 * in ViewModelComponent and holds a static provide that returns true. BindsModule is installed in
 * ActivityRetainedComponent and declares nothing.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = VehicleCreditOffersBottomSheetViewModel.class
)
public final class VehicleCreditOffersBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Read through VehicleCreditOffersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory,
     * whose get and provide both return this value.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
