/*
 * Declares two ViewModelComponent modules for
 * CompetitorAnalysisClassifiedLifecycleReportViewModel: a BindsModule with no bindings, and a
 * KeyModule that returns true.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CompetitorAnalysisClassifiedLifecycleReportViewModel.class
)
public final class CompetitorAnalysisClassifiedLifecycleReportViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * There are no parameters and one return statement, so the value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
