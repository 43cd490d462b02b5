/*
 * Holds two module classes for LastIndexesViewModel. BindsModule is installed in the
 * activity-retained component and declares nothing here. KeyModule is installed in the view model
 * component, and its provide always returns true.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LastIndexesViewModel.class
)
public final class LastIndexesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
