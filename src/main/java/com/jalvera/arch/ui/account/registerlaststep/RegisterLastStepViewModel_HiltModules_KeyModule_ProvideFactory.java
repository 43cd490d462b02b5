/*
 * Supplies the Boolean from RegisterLastStepViewModel_HiltModules.KeyModule.provide(), which is
 * always true. get() boxes what provideKey returns. InstanceHolder keeps one shared instance of
 * this stateless factory, created when the holder class is first loaded.
 */
package com.jalvera.arch.ui.account.registerlaststep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the key flag provided by {@link RegisterLastStepViewModel_HiltModules.KeyModule}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLastStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return RegisterLastStepViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RegisterLastStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterLastStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
