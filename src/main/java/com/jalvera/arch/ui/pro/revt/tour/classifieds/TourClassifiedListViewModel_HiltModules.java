/*
 * Holds two Dagger modules tied to TourClassifiedListViewModel: an empty BindsModule for the
 * view-model component and a KeyModule for the singleton component whose provide method always
 * answers true.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TourClassifiedListViewModel.class
)
public final class TourClassifiedListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The KeyModule factory's provideEnabled reads this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
