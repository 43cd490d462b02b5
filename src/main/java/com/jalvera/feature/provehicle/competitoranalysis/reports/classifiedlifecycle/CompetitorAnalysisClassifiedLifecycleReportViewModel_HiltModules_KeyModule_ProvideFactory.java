/*
 * Provides KeyModule's boolean as a Factory<Boolean> for the lifecycle ViewModel. The factory is
 * stateless, so the InstanceHolder singleton can serve every caller.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class CompetitorAnalysisClassifiedLifecycleReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive from provide() in a Boolean, which is always Boolean.TRUE here.
    return provide();
  }

  public static boolean provide() {
    // Forwards to KeyModule.provide with no extra logic, so the two methods always agree.
    return CompetitorAnalysisClassifiedLifecycleReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on the first access to InstanceHolder.INSTANCE, under Java's class
     * initialization rules.
     */
    public static final CompetitorAnalysisClassifiedLifecycleReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitorAnalysisClassifiedLifecycleReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
