/*
 * Factory<Boolean> around BankOfferSuccessViewModel_HiltModules.KeyModule.provide(). get() and the
 * static provide() both end in that call, so every call yields true.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A provider {@link Factory} for {@link java.lang.Boolean} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankOfferSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is autoboxed to satisfy the Factory<Boolean> return type.
    return provide();
  }

  public static boolean provide() {
    return BankOfferSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With no fields to vary, one shared INSTANCE is enough; it is created only when this holder
   * class is first used.
   */
  public static final class InstanceHolder {
    public static final BankOfferSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankOfferSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
