/*
 * Exposes KeyModule's boolean through the Factory interface. The instance get and the static
 * provide both forward to KeyModule.provide, so every call yields true, and InstanceHolder keeps
 * one shared factory.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingMarketReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MessagingMarketReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until the holder is first referenced.
   */
  public static final class InstanceHolder {
    public static final MessagingMarketReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagingMarketReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
