/*
 * Holds TourAreaChooserViewModel's Hilt modules. BindsModule is an empty module for the view model
 * component. KeyModule, in the singleton component, has provide() return true, and the key-module
 * factory reads that value for the view model's key entry.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TourAreaChooserViewModel.class
)
public final class TourAreaChooserViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
