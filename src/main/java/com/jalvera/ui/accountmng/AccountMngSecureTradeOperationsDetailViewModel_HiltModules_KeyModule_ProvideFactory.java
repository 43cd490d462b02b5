/*
 * Dagger factory for KeyModule's Boolean: get boxes the result of the static provide, which only
 * forwards to KeyModule.provide and so always yields true. The factory holds no state, so
 * InstanceHolder keeps one shared instance, created when that holder class is first loaded.
 */
package com.jalvera.ui.accountmng;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountMngSecureTradeOperationsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AccountMngSecureTradeOperationsDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AccountMngSecureTradeOperationsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountMngSecureTradeOperationsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
