/*
 * Exposes EidsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean: get boxes
 * the result of provideEnabled, which forwards to the module method, so every call yields true.
 */
package com.jalvera.arch.ui.publishing.eids;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return EidsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single stateless instance is shared, as each call returns the same value.
   */
  public static final class InstanceHolder {
    public static final EidsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EidsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
