/*
 * Groups two Hilt modules for TourTermsOfUseViewModel: an empty BindsModule in the
 * ViewModelComponent and a KeyModule in the ActivityRetainedComponent.
 */
package com.jalvera.arch.ui.pro.revt.tour.termsofuse;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TourTermsOfUseViewModel.class
)
public final class TourTermsOfUseViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; TourTermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory reads it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
