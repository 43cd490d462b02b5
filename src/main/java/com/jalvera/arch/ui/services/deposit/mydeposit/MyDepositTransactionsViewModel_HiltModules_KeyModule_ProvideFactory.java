/*
 * Supplies the key module's boolean to the dependency graph, boxing the value that
 * KeyModule.provide returns on each get call.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDepositTransactionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MyDepositTransactionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One shared stateless instance, created when InstanceHolder is first loaded.
     */
    public static final MyDepositTransactionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyDepositTransactionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
