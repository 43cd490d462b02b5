/*
 * Declares two Dagger modules tied to VehicleValuationSuccessViewModel. BindsModule is empty and
 * installed in the singleton component. KeyModule lives in the activity-retained component, and
 * its provide() always returns true.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleValuationSuccessViewModel.class
)
public final class VehicleValuationSuccessViewModel_HiltModules {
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
