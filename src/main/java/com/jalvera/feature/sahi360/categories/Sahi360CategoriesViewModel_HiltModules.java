/*
 * Groups two Hilt modules for the categories view model: BindsModule, installed in the view-model
 * component, declares no bindings, and KeyModule, installed in the singleton component, has a
 * static provide() that returns true.
 */
package com.jalvera.feature.sahi360.categories;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = Sahi360CategoriesViewModel.class
)
public final class Sahi360CategoriesViewModel_HiltModules {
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
