/*
 * Exposes the SellerPaymentInfoViewModel KeyModule.provide() as a Dagger Factory of Boolean, and
 * each get() boxes the constant true.
 */
package com.jalvera.feature.london.ui.seller.payment.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Delegates to the module, so every call yields the same value.
   */
  public static boolean provide() {
    return SellerPaymentInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is stateless, so a single INSTANCE, created when this holder first loads, is
   * shared.
   */
  public static final class InstanceHolder {
    public static final SellerPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerPaymentInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
