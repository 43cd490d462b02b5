/*
 * Dagger factory that exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the result of
 * the static provide(), which simply delegates to BankOfferFormViewModel_HiltModules.KeyModule.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankofferform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankOfferFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BankOfferFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so a single INSTANCE is shared; it is created on first access to
   * this holder class.
   */
  public static final class InstanceHolder {
    public static final BankOfferFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankOfferFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
