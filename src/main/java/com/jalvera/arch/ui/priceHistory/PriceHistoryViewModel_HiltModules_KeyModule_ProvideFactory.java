/*
 * Dagger Factory for the Boolean from KeyModule.provide, which is always true. get() boxes the
 * static provide() result. InstanceHolder keeps one shared factory, created when the holder class
 * is first used.
 */
package com.jalvera.arch.ui.priceHistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PriceHistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java class initialization creates this instance the first time InstanceHolder is accessed.
     * That gives one lazily built factory without locking.
     */
    public static final PriceHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
