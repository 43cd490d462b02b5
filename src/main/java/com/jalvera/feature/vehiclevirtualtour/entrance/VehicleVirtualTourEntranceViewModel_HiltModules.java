/*
 * Declares the entrance view model's Dagger modules: an empty BindsModule for the
 * ViewModelComponent and a KeyModule for the ActivityRetainedComponent.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleVirtualTourEntranceViewModel.class
)
public final class VehicleVirtualTourEntranceViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Returns the constant true, which the matching ProvideFactory exposes as a Boolean.
    public static boolean provide() {
      return true;
    }
  }
}
