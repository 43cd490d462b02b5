/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the static provide(), which
 * forwards to KeyModule and so is always true.
 */
package com.jalvera.arch.ui.services.deposit.processcompletion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositProcessCompletionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DepositProcessCompletionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final DepositProcessCompletionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositProcessCompletionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
