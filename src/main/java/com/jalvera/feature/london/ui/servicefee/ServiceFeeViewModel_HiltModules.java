/*
 * Holds the Hilt modules for ServiceFeeViewModel. KeyModule, installed in the activity-retained
 * component, has a static provide() that returns true. BindsModule, installed in the view model
 * component, declares nothing.
 */
package com.jalvera.feature.london.ui.servicefee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ServiceFeeViewModel.class
)
public final class ServiceFeeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Marks the view model as available for Hilt injection.
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
