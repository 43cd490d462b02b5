/*
 * Declares two modules for VehicleVirtualCaptureViewModel: BindsModule, installed in
 * ViewModelComponent, declares no bindings, and KeyModule, installed in SingletonComponent, has
 * one static provide method.
 */
package com.jalvera.feature.vehiclevirtualtour.capture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleVirtualCaptureViewModel.class
)
public final class VehicleVirtualCaptureViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
