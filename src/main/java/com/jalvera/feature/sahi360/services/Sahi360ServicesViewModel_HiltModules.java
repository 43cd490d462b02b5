package com.jalvera.feature.sahi360.services;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = Sahi360ServicesViewModel.class
)
public final class Sahi360ServicesViewModel_HiltModules {
  /**
   * Empty module per view model, with no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; only the binding's existence is used.
     */
    public static boolean provide() {
      return true;
    }
  }
}
