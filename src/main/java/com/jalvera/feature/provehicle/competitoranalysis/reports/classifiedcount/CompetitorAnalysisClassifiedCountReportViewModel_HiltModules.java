/*
 * Declares two ViewModelComponent modules for CompetitorAnalysisClassifiedCountReportViewModel: an
 * empty BindsModule, and a KeyModule whose provide always returns true.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CompetitorAnalysisClassifiedCountReportViewModel.class
)
public final class CompetitorAnalysisClassifiedCountReportViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and has one return path, so it yields true every time.
     */
    public static boolean provide() {
      return true;
    }
  }
}
