/*
 * Declares CategorySelectionViewModel's Hilt modules in ActivityRetainedComponent: KeyModule's
 * provide() returns the constant true, and the abstract BindsModule contributes no bindings of its
 * own.
 */
package com.jalvera.feature.otobid.ui.categoryselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CategorySelectionViewModel.class
)
public final class CategorySelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
