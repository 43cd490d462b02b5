/*
 * Holds two Hilt modules tied to VehicleValuationSuccessViewModel. BindsModule is installed in
 * ViewModelComponent and declares no bindings. KeyModule is installed in SingletonComponent and
 * returns the view model's fully qualified class name as a string.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleValuationSuccessViewModel.class
)
public final class VehicleValuationSuccessViewModel_HiltModules {
  /**
   * It has no members, so it contributes nothing to ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * This returns the same literal on every call.
     */
    public static String provide() {
      return "com.jalvera.london.ui.otobid.vehiclevaluationsuccess.VehicleValuationSuccessViewModel";
    }
  }
}
