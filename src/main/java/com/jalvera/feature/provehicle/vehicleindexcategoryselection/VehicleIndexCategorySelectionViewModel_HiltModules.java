/*
 * Holds Hilt modules for VehicleIndexCategorySelectionViewModel: an empty BindsModule installed in
 * the ViewModel and ActivityRetained components, and a KeyModule in the singleton component whose
 * provide() returns the constant true.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleIndexCategorySelectionViewModel.class
)
public final class VehicleIndexCategorySelectionViewModel_HiltModules {
  @Module
  @InstallIn({
      ViewModelComponent.class,
      ActivityRetainedComponent.class
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Read by the matching KeyModule_ProvideFactory, which boxes this value for its get().
     */
    public static boolean provide() {
      return true;
    }
  }
}
