/*
 * Serves KeyModule.provide() as a Boolean factory. get() boxes provideEnabled(), which delegates
 * to that method, so every call yields true.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureMoneyTransactionTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return SecureMoneyTransactionTrackingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Single shared instance, created when InstanceHolder is first loaded; the factory has no
     * state.
     */
    public static final SecureMoneyTransactionTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecureMoneyTransactionTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
