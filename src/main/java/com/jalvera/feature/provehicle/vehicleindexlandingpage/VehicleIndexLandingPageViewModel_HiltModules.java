/*
 * Declares two Hilt modules tied to VehicleIndexLandingPageViewModel: an empty BindsModule
 * installed in the activity-retained component, and a KeyModule in the singleton component whose
 * provide() always returns true.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = VehicleIndexLandingPageViewModel.class)
public final class VehicleIndexLandingPageViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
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
