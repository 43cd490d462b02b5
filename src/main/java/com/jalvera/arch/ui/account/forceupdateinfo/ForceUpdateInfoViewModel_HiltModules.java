/*
 * Holds two Hilt modules for ForceUpdateInfoViewModel. BindsModule is an empty abstract module in
 * the activity-retained component. KeyModule sits in the ViewModel component and supplies a
 * constant true.
 */
package com.jalvera.arch.ui.account.forceupdateinfo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ForceUpdateInfoViewModel.class
)
public final class ForceUpdateInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule ProvideFactory's get() forwards here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
