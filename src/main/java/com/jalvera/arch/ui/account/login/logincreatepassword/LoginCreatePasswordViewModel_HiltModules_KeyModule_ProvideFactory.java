/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, with one shared instance reachable
 * through InstanceHolder.
 */
package com.jalvera.arch.ui.account.login.logincreatepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginCreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxing goes through Boolean.valueOf, so every call returns the cached Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LoginCreatePasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when this nested class is first used, and Java class
   * initialization makes that creation thread-safe without a lock.
   */
  public static final class InstanceHolder {
    public static final LoginCreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCreatePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
