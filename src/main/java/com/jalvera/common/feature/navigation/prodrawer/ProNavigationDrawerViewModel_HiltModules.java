/*
 * Holds two Dagger modules for ProNavigationDrawerViewModel. An empty binds module is installed in
 * the singleton component. A key module in the view-model component returns the class's fully
 * qualified name as a string.
 */
package com.jalvera.common.feature.navigation.prodrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProNavigationDrawerViewModel.class
)
public final class ProNavigationDrawerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * The literal equals ProNavigationDrawerViewModel's package plus class name, so it no longer
     * matches after a rename or move.
     */
    public static String provide() {
      return "com.jalvera.common.feature.navigation.prodrawer.ProNavigationDrawerViewModel";
    }
  }
}
