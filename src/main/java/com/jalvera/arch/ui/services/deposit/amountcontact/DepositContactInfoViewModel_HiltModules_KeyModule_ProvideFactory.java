/*
 * Supplies the key module's constant as a Factory of Boolean, with get boxing the primitive that
 * the static provide returns.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DepositContactInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DepositContactInfoViewModel_HiltModules.KeyModule.provide();
  }

  // Keeps one shared factory instance, created when the holder class is first loaded; this works
  // because the factory has no state.
  public static final class InstanceHolder {
    public static final DepositContactInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositContactInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
