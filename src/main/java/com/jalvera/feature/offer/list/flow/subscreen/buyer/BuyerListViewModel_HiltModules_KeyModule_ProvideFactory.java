/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() boxes the primitive result of
 * provideEnabled(), which forwards straight to the module, so every call yields true.
 */
package com.jalvera.feature.offer.list.flow.subscreen.buyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return BuyerListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when this holder class is first initialized. A
   * single instance is enough because the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final BuyerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
