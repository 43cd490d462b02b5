/*
 * Hilt modules that register TourVisualizationViewModel: an empty binds module in the view-model
 * component and a key module in the singleton component.
 */
package com.jalvera.arch.ui.pro.revt.visualization;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TourVisualizationViewModel.class
)

public final class TourVisualizationViewModel_HiltModules {
  /**
   * Declares no bindings; it gives the view model a module installed in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; its only role is to mark the view model as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
