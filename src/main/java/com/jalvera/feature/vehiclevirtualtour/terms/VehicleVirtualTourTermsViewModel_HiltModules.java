/*
 * Pairs two Hilt modules with VehicleVirtualTourTermsViewModel: BindsModule, installed in the
 * view-model component, declares nothing, and KeyModule, installed in the singleton component,
 * exposes provide(), which returns true unconditionally.
 */
package com.jalvera.feature.vehiclevirtualtour.terms;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VehicleVirtualTourTermsViewModel.class
)
public final class VehicleVirtualTourTermsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
