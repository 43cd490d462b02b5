/*
 * Factory for the KeyModule value of SellerReportViewModel; get() boxes the result of the static
 * provide(), which forwards to KeyModule and is always true.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.seller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SellerReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when this holder class is first accessed, giving one shared factory;
   * the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final SellerReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
