/*
 * Declares two Hilt modules for SuccessViewModel: an empty one in ViewModelComponent, and a key
 * module in ActivityRetainedComponent whose provide() returns true.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SuccessViewModel.class
)
public final class SuccessViewModel_HiltModules {
  /**
   * Empty module with no members, contributing no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true, with no inputs.
     */
    public static boolean provide() {
      return true;
    }
  }
}
