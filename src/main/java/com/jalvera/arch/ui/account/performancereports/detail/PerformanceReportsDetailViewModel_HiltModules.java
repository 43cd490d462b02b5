/*
 * Groups two Dagger modules keyed to the detail view model: an empty binds module installed in the
 * view-model component, and a key module installed in the activity-retained component whose
 * provide method returns true.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PerformanceReportsDetailViewModel.class)
public final class PerformanceReportsDetailViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Constant true, read through the provide factory.
     */
    public static boolean provide() {
      return true;
    }
  }
}
