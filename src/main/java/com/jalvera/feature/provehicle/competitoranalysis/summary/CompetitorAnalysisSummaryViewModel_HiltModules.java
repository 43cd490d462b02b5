/*
 * Groups two nested module classes tied to CompetitorAnalysisSummaryViewModel: an empty one
 * installed in ViewModelComponent, and one installed in SingletonComponent whose provideEnabled
 * always returns true.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CompetitorAnalysisSummaryViewModel.class
)
public final class CompetitorAnalysisSummaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provideEnabled() {
      return true;
    }
  }
}
