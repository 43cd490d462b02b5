/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the result of the static
 * provide(), which delegates to KeyModule and so always yields true.
 */
package com.jalvera.arch.ui.services.deposit.finalization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositFinalizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DepositFinalizationViewModel_HiltModules.KeyModule.provide();
  }

  // Holds a single shared factory, created when this holder class is first loaded.
  public static final class InstanceHolder {
    public static final DepositFinalizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositFinalizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
