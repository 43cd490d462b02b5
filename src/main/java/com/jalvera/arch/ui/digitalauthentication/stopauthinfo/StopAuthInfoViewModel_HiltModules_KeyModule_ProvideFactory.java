/*
 * Exposes KeyModule.provide() as a Dagger factory: get() boxes the result of the static
 * provideEnabled(), which delegates to the module and yields true. InstanceHolder keeps one shared
 * instance, created when the holder class first loads.
 */
package com.jalvera.arch.ui.digitalauthentication.stopauthinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return StopAuthInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final StopAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopAuthInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
