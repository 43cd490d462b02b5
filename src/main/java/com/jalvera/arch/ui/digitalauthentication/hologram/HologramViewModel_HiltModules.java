/*
 * Pairs an empty binds module for the view model component with a key module for the singleton
 * component, both tied to HologramViewModel.
 */
package com.jalvera.arch.ui.digitalauthentication.hologram;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HologramViewModel.class
)
public final class HologramViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(
      SingletonComponent.class
  )
  @Module
  public static final class KeyModule {
    /**
     * Returns true unconditionally. HologramViewModel_HiltModules_KeyModule_ProvideFactory
     * delegates here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
