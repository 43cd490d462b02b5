package com.jalvera.arch.ui.services.deposit.landing;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules generated for DepositLandingPageViewModel. They are installed in the
 * activity-retained component, so they outlive configuration changes.
 */
@OriginatingElement(
    topLevelClass = DepositLandingPageViewModel.class
)
public final class DepositLandingPageViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. Its presence marks the view model as injectable by Hilt.
     */
    public static boolean provide() {

      return true;
    }
  }

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public abstract static class BindsModule {
  }
}
