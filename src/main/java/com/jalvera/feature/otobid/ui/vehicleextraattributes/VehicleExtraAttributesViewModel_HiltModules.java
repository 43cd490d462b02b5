/*
 * Declares two Dagger modules tied to VehicleExtraAttributesViewModel. BindsModule has no members
 * and is installed in the singleton component. KeyModule is installed in the activity-retained
 * component, and its provide() always returns true.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleExtraAttributesViewModel.class
)
public final class VehicleExtraAttributesViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
