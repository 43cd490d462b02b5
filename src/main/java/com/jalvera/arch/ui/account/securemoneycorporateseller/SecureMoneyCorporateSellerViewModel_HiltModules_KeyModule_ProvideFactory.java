/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>; get() boxes its result, which is
 * always true.
 */
package com.jalvera.arch.ui.account.securemoneycorporateseller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureMoneyCorporateSellerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SecureMoneyCorporateSellerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded on first access, so this single shared instance is created lazily
     * and without explicit locking.
     */
    public static final SecureMoneyCorporateSellerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureMoneyCorporateSellerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
