/*
 * Boolean factory over KeyModule.provide(). get() boxes provideEnabled(), which delegates to that
 * method, so each call yields true.
 */
package com.jalvera.arch.ui.account.securetradeserviceform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureTradeServiceFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SecureTradeServiceFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One shared, stateless instance, built when InstanceHolder first loads.
     */
    public static final SecureTradeServiceFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureTradeServiceFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
