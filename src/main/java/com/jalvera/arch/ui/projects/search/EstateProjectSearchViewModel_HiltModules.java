/*
 * Declares the two Hilt modules tied to EstateProjectSearchViewModel: an empty one in the view
 * model component, and one in the activity-retained component whose provide method returns the
 * constant true.
 */
package com.jalvera.arch.ui.projects.search;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EstateProjectSearchViewModel.class
)
public final class EstateProjectSearchViewModel_HiltModules {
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
