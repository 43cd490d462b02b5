/*
 * Installs VehicleExpertiseViewModel's Hilt modules in ViewModelComponent. KeyModule returns the
 * constant true as its key value, and BindsModule is an abstract module that declares no bindings.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.expertise;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleExpertiseViewModel.class
)
public final class VehicleExpertiseViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }
}
