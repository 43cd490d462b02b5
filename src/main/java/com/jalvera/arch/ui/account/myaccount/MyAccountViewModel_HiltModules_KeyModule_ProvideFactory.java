/*
 * Exposes KeyModule's boolean as a Factory<Boolean>. get() boxes the result of provideKeyValue(),
 * which forwards to KeyModule.provide(), so the value is always true. InstanceHolder keeps one
 * shared instance, created when the holder class is first used, and the factory has no state to
 * share.
 */
package com.jalvera.arch.ui.account.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeyValue();
  }

  public static boolean provideKeyValue() {
    return MyAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
