/*
 * Groups two modules installed in the activity-retained component. KeyModule's provide returns the
 * constant true, and BindsModule declares no bindings.
 */
package com.jalvera.arch.ui.pro.revt.tour.launch;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TourLaunchViewModel.class
)
public final class TourLaunchViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and returns true on every call.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
