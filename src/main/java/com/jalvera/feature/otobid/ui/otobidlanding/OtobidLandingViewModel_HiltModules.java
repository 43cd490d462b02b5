/*
 * Declares two Hilt modules for OtobidLandingViewModel: an empty one in ViewModelComponent, and a
 * key module in ActivityRetainedComponent returning true.
 */
package com.jalvera.feature.otobid.ui.otobidlanding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OtobidLandingViewModel.class
)
public final class OtobidLandingViewModel_HiltModules {
  /**
   * No members, so no bindings come from this module.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Constant true, independent of any state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
