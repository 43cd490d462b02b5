/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: get boxes the result of
 * provideEnabled, which forwards to the module method, so every call yields true.
 */
package com.jalvera.arch.ui.publishing.calculatedditionalprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculateAdditionalPriceInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return CalculateAdditionalPriceInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single stateless instance is shared, since each call returns the same value.
   */
  public static final class InstanceHolder {
    public static final CalculateAdditionalPriceInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculateAdditionalPriceInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
