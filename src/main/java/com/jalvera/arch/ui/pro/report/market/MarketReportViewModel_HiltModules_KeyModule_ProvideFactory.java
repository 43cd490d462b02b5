/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() and provideEnabled() both yield
 * true, and InstanceHolder keeps a single shared instance.
 */
package com.jalvera.arch.ui.pro.report.market;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return MarketReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until first use, and the JVM's class-initialisation
   * lock makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final MarketReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
