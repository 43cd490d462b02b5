/*
 * Exposes the key module's constant through the Factory interface. get delegates to the static
 * provide, which calls KeyModule.provide, and autoboxing turns the result into Boolean.TRUE.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompetitorAnalysisFilterScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CompetitorAnalysisFilterScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared factory, which the JVM creates lazily and only once, when the holder
   * is first accessed.
   */
  public static final class InstanceHolder {
    public static final CompetitorAnalysisFilterScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompetitorAnalysisFilterScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
