/*
 * Groups two modules for the bottom-sheet view model. KeyModule, installed in the
 * activity-retained component, returns true from provide. BindsModule, installed in the view-model
 * component, declares no bindings.
 */
package com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LandRegistryExpertiseBottomSheetViewModel.class
)
public final class LandRegistryExpertiseBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
