/*
 * Holds two module classes tied to VehicleMultiSelectFilterViewModel, one installed in the
 * ViewModel component and one in the activity-retained component; BindsModule is empty and
 * KeyModule has one static method.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VehicleMultiSelectFilterViewModel.class
)
public final class VehicleMultiSelectFilterViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Always returns true; it reads no state and has no side effects.
    public static boolean provide() {
      return true;
    }
  }
}
