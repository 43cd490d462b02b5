/*
 * Presents KeyModule.provide() as a Factory<Boolean>: get() boxes the true that provide() returns.
 * Because the factory holds no state, InstanceHolder keeps one shared object.
 */
package com.jalvera.feature.london.ui.buyer.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BuyerDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE, so the single factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final BuyerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
