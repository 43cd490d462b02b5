/*
 * Holds Hilt modules for VehicleIndexClassifiedsViewModel: an empty BindsModule installed in the
 * ViewModel and ActivityRetained components, and a KeyModule in the singleton component whose
 * provide() returns the constant true.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleIndexClassifiedsViewModel.class
)
public final class VehicleIndexClassifiedsViewModel_HiltModules {
  @Module
  @InstallIn({
      ViewModelComponent.class,
      ActivityRetainedComponent.class
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Static and constant, returning true whatever the state; the matching ProvideFactory reports
     * this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
