/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. The instance get() delegates to the static
 * provide(), which forwards to the module and boxes its constant true.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompetitorAnalysisMessageReplyReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CompetitorAnalysisMessageReplyReportViewModel_HiltModules.KeyModule.provide();
  }

  // One stateless instance, built on first access to InstanceHolder, serves all callers because
  // the factory keeps no state.
  public static final class InstanceHolder {
    public static final CompetitorAnalysisMessageReplyReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitorAnalysisMessageReplyReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
