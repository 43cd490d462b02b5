/*
 * Groups two Dagger modules for the shared view model. BindsModule is empty and installed in the
 * ViewModelComponent. KeyModule is installed in the ActivityRetainedComponent, and its provide()
 * always returns true.
 */
package com.jalvera.feature.vehiclevirtualtour.core;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleVirtualTourSharedViewModel.class
)
public final class VehicleVirtualTourSharedViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
