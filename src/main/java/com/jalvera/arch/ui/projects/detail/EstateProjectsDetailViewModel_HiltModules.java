/*
 * Groups two Dagger modules tied to EstateProjectsDetailViewModel: an empty binds module installed
 * in the view model component, and a key module in the singleton component whose provide always
 * returns true.
 */
package com.jalvera.arch.ui.projects.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EstateProjectsDetailViewModel.class
)
public final class EstateProjectsDetailViewModel_HiltModules {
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
