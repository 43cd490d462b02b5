/*
 * Holds two Dagger modules for NavigationDrawerViewModel. An empty binds module is installed in
 * the singleton component. A key module in the view-model component supplies the class's fully
 * qualified name as a string.
 */
package com.jalvera.common.feature.navigation.drawer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NavigationDrawerViewModel.class
)
public final class NavigationDrawerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * The literal equals NavigationDrawerViewModel's package plus class name, so it stops matching
     * if the class is renamed or moved.
     */
    public static String provide() {
      return "com.jalvera.common.feature.navigation.drawer.NavigationDrawerViewModel";
    }
  }
}
