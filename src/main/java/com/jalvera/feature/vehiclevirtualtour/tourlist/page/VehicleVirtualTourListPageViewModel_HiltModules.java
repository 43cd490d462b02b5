/*
 * Anchors two Hilt modules to VehicleVirtualTourListPageViewModel: BindsModule in the view-model
 * component declares no bindings, while KeyModule in the singleton component offers provide(),
 * which returns true.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleVirtualTourListPageViewModel.class
)
public final class VehicleVirtualTourListPageViewModel_HiltModules {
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
