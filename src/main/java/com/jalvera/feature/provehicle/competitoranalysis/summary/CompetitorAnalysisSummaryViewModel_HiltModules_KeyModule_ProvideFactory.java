/*
 * Exposes KeyModule.provideEnabled as a Factory of Boolean. get boxes the primitive result, and
 * the static provideEnabled forwards straight to the module, so every call yields true.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompetitorAnalysisSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return CompetitorAnalysisSummaryViewModel_HiltModules.KeyModule.provideEnabled();
  }

  /**
   * INSTANCE is created only when InstanceHolder is first touched; because the factory holds no
   * state, one shared object serves every caller.
   */
  public static final class InstanceHolder {
    public static final CompetitorAnalysisSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitorAnalysisSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
