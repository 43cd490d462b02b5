/*
 * Exposes KeyModule.provide() to Dagger as a Factory of Boolean, with one shared instance kept in
 * a nested holder.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the true from provideKey to satisfy Factory of Boolean.
    return provideKey();
  }

  public static boolean provideKey() {
    return ReportPreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until the holder class is first used, as Java class
   * initialization guarantees.
   */
  public static final class InstanceHolder {
    public static final ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
