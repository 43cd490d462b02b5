package com.jalvera.feature.provehicle.vehicleindexbasicinfo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleIndexBasicInfoViewModel.class
)
public final class VehicleIndexBasicInfoViewModel_HiltModules {
  /**
   * Contains no bindings for the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true, so this view model's key is always enabled in the singleton component.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
