/*
 * Declares two Hilt modules tied to ClassifiedComparisonViewModel. One is empty and installed in
 * the view-model component; the other is installed in the activity-retained component, and its
 * provide() always returns true.
 */
package com.jalvera.arch.ui.search.compare;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClassifiedComparisonViewModel.class
)
public final class ClassifiedComparisonViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
