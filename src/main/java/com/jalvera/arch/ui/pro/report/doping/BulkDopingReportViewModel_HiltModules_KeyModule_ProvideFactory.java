/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>, so get() boxes its always-true result.
 * InstanceHolder keeps one shared instance, since the factory holds no state.
 */
package com.jalvera.arch.ui.pro.report.doping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkDopingReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return BulkDopingReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so INSTANCE is created only when InstanceHolder is first used, under Java's
   * lazy class initialisation.
   */
  public static final class InstanceHolder {
    public static final BulkDopingReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BulkDopingReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
