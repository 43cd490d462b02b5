/*
 * Adapts KeyModule.provide to Factory<Boolean>, so every get() returns the same boxed true. The
 * class has no fields, so the single instance in InstanceHolder is shared by all callers.
 */
package com.jalvera.arch.ui.account.forgetpassword;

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
public final class MyAccountForgetPasswordNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to satisfy the Boolean return type of Factory.get.
    return provide();
  }

  public static boolean provide() {
    return MyAccountForgetPasswordNewViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised only on first access, so INSTANCE is created lazily and
  // exactly once under the JVM's class-initialisation rules.
  public static final class InstanceHolder {
    public static final MyAccountForgetPasswordNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountForgetPasswordNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
