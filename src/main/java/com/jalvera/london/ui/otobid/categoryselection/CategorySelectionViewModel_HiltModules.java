/*
 * Declares two Hilt modules for CategorySelectionViewModel, both installed in
 * ActivityRetainedComponent. KeyModule returns the view model's fully qualified class name as a
 * string, and BindsModule is an empty abstract module that adds no bindings.
 */
package com.jalvera.london.ui.otobid.categoryselection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CategorySelectionViewModel.class
)
public final class CategorySelectionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.otobid.categoryselection.CategorySelectionViewModel";
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
