/*
 * Presents KeyModule.provide() as a Factory<Boolean>: get() returns the boxed true from provide().
 * InstanceHolder keeps one shared object, since the factory has no fields.
 */
package com.jalvera.feature.london.ui.buyer.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BuyerSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BuyerSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the factory is created lazily
   * and only once.
   */
  public static final class InstanceHolder {
    public static final BuyerSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyerSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
