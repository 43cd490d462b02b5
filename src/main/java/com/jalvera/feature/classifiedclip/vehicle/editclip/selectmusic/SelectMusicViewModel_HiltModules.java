/*
 * Declares two Dagger modules installed into Hilt's ViewModelComponent for SelectMusicViewModel;
 * neither module holds any state.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for {@link SelectMusicViewModel}.
 */
@OriginatingElement(
    topLevelClass = SelectMusicViewModel.class
)
public final class SelectMusicViewModel_HiltModules {
  /**
   * Declares no bindings, so installing it adds nothing to the component graph.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true on every call, with no inputs or side effects.
     */
    public static boolean provide() {
      return true;
    }
  }
}
