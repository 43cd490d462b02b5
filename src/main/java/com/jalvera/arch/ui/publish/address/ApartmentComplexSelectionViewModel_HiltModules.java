/*
 * Declares the two Hilt modules tied to ApartmentComplexSelectionViewModel: an empty one installed
 * in the view model component, and one installed in the activity-retained component whose provide
 * method returns the constant true.
 */
package com.jalvera.arch.ui.publish.address;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApartmentComplexSelectionViewModel.class
)
public final class ApartmentComplexSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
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
