/*
 * Wraps KeyModule.provide as a Factory of Boolean. get boxes the static provide result, which
 * comes straight from the module. InstanceHolder keeps one shared instance, since the factory
 * holds no state.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultipleDopingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MultipleDopingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises a nested class only on first use, so this instance is created the first
     * time INSTANCE is read.
     */
    public static final MultipleDopingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleDopingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
