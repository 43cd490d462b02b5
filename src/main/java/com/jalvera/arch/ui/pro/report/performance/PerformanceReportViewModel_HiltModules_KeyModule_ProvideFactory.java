/*
 * Exposes KeyModule.provide() as a Factory of Boolean. get() boxes the result of the static
 * provideEnabled(), so both always give true, and InstanceHolder keeps one shared instance.
 */
package com.jalvera.arch.ui.pro.report.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return PerformanceReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the single instance is created when InstanceHolder is first loaded.
     */
    public static final PerformanceReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
