/*
 * Holds the two Hilt modules tied to PerformanceReportViewModel: an empty BindsModule in the view
 * model component and a KeyModule in the activity-retained component.
 */
package com.jalvera.arch.ui.pro.report.performance;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PerformanceReportViewModel.class
)
public final class PerformanceReportViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule provide factory reads this value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
