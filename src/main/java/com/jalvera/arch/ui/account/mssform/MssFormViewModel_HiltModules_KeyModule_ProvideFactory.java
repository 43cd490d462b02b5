/*
 * Dagger Factory that exposes KeyModule.provide() as a boxed Boolean: get() calls the static
 * provide(), which delegates to the module.
 */
package com.jalvera.arch.ui.account.mssform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MssFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MssFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared instance is created when this class is first used, and since
   * the factory has no state one instance serves all callers.
   */
  public static final class InstanceHolder {
    public static final MssFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MssFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
