/*
 * Groups two modules installed in the activity-retained component for CommonBottomSheetViewModel:
 * an empty BindsModule, and a KeyModule whose provide method returns true.
 */
package com.jalvera.arch.ui.bottomsheet.common;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CommonBottomSheetViewModel.class
)
public final class CommonBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Returns true unconditionally; the key factory forwards here.
    public static boolean provide() {
      return true;
    }
  }
}
