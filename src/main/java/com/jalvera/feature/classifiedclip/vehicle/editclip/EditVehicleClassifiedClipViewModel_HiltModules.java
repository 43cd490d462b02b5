/*
 * Groups two Hilt modules for EditVehicleClassifiedClipViewModel: an empty BindsModule installed
 * in the activity-retained component, and a singleton-installed KeyModule whose static provide()
 * returns true.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EditVehicleClassifiedClipViewModel.class
)
public final class EditVehicleClassifiedClipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
