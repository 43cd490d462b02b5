/*
 * Supplies the Boolean that KeyModule provides. get() and the static provide() both delegate to
 * KeyModule.provide(), so the value is always true.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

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
public final class DepositDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DepositDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class gives one shared factory instance, created when INSTANCE is first touched
  // under Java class initialization.
  public static final class InstanceHolder {
    public static final DepositDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
