/*
 * Declares the two Hilt modules that @OriginatingElement ties to
 * VehicleVirtualTourNamingViewModel, both installed in ViewModelComponent.
 */
package com.jalvera.feature.vehiclevirtualtour.naming;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleVirtualTourNamingViewModel.class
)
public final class VehicleVirtualTourNamingViewModel_HiltModules {
  /**
   * It declares no bindings, so it adds nothing to ViewModelComponent beyond its presence as a
   * module.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true, and the KeyModule ProvideFactory reads its value from here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
