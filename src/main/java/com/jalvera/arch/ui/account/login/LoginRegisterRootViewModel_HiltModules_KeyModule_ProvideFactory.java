/*
 * Exposes LoginRegisterRootViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean.
 * get and the static provide simply forward to it, so every call returns true. InstanceHolder
 * keeps one shared instance, created when the holder class is first loaded.
 */
package com.jalvera.arch.ui.account.login;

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
public final class LoginRegisterRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LoginRegisterRootViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LoginRegisterRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginRegisterRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
