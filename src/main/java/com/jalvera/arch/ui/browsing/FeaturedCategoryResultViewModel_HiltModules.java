/*
 * Holds two Hilt modules tied to FeaturedCategoryResultViewModel: an empty one installed in the
 * ViewModel component and one in the singleton component that supplies a boolean.
 */
package com.jalvera.arch.ui.browsing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FeaturedCategoryResultViewModel.class
)
public final class FeaturedCategoryResultViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule ProvideFactory forwards this value unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}
