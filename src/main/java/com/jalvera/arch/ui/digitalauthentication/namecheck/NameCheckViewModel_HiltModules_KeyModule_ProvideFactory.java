/*
 * Wraps NameCheckViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. get() boxes the
 * value from provideKey(), so it always returns true.
 */
package com.jalvera.arch.ui.digitalauthentication.namecheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NameCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return NameCheckViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared instance is built on the holder's first load. It carries no state.
   */
  public static final class InstanceHolder {
    public static final NameCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NameCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
