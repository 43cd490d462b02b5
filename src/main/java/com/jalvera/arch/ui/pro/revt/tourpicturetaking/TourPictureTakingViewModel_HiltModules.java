/*
 * Holds the modules for the picture-taking view model: BindsModule is installed in the view model
 * component and KeyModule in the singleton component.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TourPictureTakingViewModel.class
)
public final class TourPictureTakingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant that the key-module factory exposes through provideEnabled.
     */
    public static boolean provide() {
      return true;
    }
  }
}
