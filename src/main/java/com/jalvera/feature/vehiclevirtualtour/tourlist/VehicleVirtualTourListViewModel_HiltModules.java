/*
 * Declares the Hilt modules tied to VehicleVirtualTourListViewModel: an empty BindsModule in the
 * view-model component and a KeyModule in the singleton component whose provide() always yields
 * true.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleVirtualTourListViewModel.class
)
public final class VehicleVirtualTourListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
