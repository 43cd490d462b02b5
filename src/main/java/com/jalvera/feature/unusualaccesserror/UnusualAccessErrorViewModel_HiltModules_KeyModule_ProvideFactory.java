/*
 * Wraps UnusualAccessErrorViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of
 * Boolean. Both get() and the static provideKey() lead to that method, so each call yields true.
 * InstanceHolder holds one shared factory, built when the holder class is first initialised.
 */
package com.jalvera.feature.unusualaccesserror;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnusualAccessErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return UnusualAccessErrorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final UnusualAccessErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnusualAccessErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
