/*
 * Links two Hilt modules to CompetitorAnalysisMessageReplyReportViewModel via @OriginatingElement:
 * an empty binds module installed in ViewModelComponent and a key module installed in
 * ActivityRetainedComponent.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CompetitorAnalysisMessageReplyReportViewModel.class
)
public final class CompetitorAnalysisMessageReplyReportViewModel_HiltModules {
  @Module
  @InstallIn({
      ViewModelComponent.class
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    // Always returns true and depends on nothing, so the bound value never changes.
    public static boolean provide() {
      return true;
    }
  }
}
