/*
 * Declares two Hilt modules for the view model. KeyModule, in the singleton component, returns
 * true from provide(). BindsModule, in ViewModelComponent, declares no bindings.
 */
package com.jalvera.arch.ui.services.realestateindex;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RealEstateIndexViewModel.class
)
public final class RealEstateIndexViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
