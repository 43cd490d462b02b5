/*
 * Hilt modules for EstateProjectsViewModel: an empty module in the view-model component and a key
 * module in the singleton component.
 */
package com.jalvera.arch.ui.projects;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EstateProjectsViewModel.class
)
public final class EstateProjectsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the key module's factory returns this same value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
