package com.jalvera.ui.browsing.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules that register ClassifiedDetailViewModel.
 */
@OriginatingElement(topLevelClass = ClassifiedDetailViewModel.class)
public final class ClassifiedDetailViewModel_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so this view model is always present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
