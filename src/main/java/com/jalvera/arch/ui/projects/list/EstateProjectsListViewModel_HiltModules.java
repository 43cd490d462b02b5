/*
 * Groups two Dagger modules tied to EstateProjectsListViewModel: an empty binds module installed
 * in the view model component, and a key module in the singleton component whose provide always
 * returns true.
 */
package com.jalvera.arch.ui.projects.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EstateProjectsListViewModel.class
)
public final class EstateProjectsListViewModel_HiltModules {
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
