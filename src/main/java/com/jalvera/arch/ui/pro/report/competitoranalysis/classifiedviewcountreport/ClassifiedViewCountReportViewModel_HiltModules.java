/*
 * Groups two Hilt modules for the classified view count report view model. KeyModule is installed
 * in the activity-retained component, and BindsModule is installed in the view-model component and
 * declares no bindings.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClassifiedViewCountReportViewModel.class
)
public final class ClassifiedViewCountReportViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the boolean carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
