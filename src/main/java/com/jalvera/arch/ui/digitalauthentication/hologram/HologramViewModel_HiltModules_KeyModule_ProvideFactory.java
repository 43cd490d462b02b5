/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean. get boxes the result of the static
 * provide, which always delegates to the module and so always yields true.
 */
package com.jalvera.arch.ui.digitalauthentication.hologram;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HologramViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return HologramViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single stateless instance, created lazily when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final HologramViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HologramViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
