/*
 * Supplies the key module's boolean as a Factory: get boxes the result of provideEnabled, which
 * delegates to KeyModule.provide and so always yields true.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceReportsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return PerformanceReportsDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One shared instance, created when the holder class is first initialized.
     */
    public static final PerformanceReportsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceReportsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
