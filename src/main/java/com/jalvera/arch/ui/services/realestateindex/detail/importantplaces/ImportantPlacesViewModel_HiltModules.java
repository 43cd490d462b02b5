/*
 * Holds the two modules that register the ViewModel with Hilt. One is an empty binding module in
 * the ViewModel component. The other is a key module in the activity-retained component, whose
 * provide method always returns true.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ImportantPlacesViewModel.class
)
public final class ImportantPlacesViewModel_HiltModules {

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
