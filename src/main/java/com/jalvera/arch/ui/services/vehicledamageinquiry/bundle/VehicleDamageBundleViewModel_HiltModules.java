/*
 * Holds two Hilt modules for VehicleDamageBundleViewModel: an empty BindsModule installed in the
 * view-model component, and a KeyModule in the activity-retained component whose provide() always
 * returns true.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleDamageBundleViewModel.class
)
public final class VehicleDamageBundleViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
