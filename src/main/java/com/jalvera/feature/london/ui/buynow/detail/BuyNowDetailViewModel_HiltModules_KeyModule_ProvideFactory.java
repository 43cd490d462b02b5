/*
 * Presents KeyModule.provide() as a Factory<Boolean>: get() returns the boxed true that provide()
 * yields. Because the factory keeps no fields, InstanceHolder holds one object that can be shared.
 */
package com.jalvera.feature.london.ui.buynow.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyNowDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BuyNowDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE, so the single factory is
   * created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final BuyNowDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyNowDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
