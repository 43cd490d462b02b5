/*
 * Supplies KeyModule's constant as a Factory<Boolean> for the classified-count ViewModel. Because
 * the factory keeps no fields, one shared INSTANCE is enough for every caller.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class CompetitorAnalysisClassifiedCountReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the result of provide(), so every call returns Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    // Pure delegation: this factory has no value of its own, and whatever KeyModule.provide
    // returns is passed through.
    return CompetitorAnalysisClassifiedCountReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized, on first access to INSTANCE.
     */
    public static final CompetitorAnalysisClassifiedCountReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitorAnalysisClassifiedCountReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
