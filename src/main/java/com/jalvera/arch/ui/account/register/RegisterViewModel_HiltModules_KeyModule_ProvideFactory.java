/*
 * Supplies the Boolean from RegisterViewModel_HiltModules.KeyModule.provide(), which is always
 * true. get() boxes the primitive returned by provideKey. Because the factory has no state,
 * InstanceHolder keeps a single shared instance, created when that holder class is first loaded.
 */
package com.jalvera.arch.ui.account.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the key flag provided by {@link RegisterViewModel_HiltModules.KeyModule}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return RegisterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
