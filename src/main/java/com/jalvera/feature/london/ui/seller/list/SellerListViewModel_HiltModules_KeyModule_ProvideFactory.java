/*
 * Exposes KeyModule.provide() for SellerListViewModel as a Dagger Factory of Boolean, and get()
 * returns a boxed true.
 */
package com.jalvera.feature.london.ui.seller.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Delegates directly to the module's constant.
   */
  public static boolean provide() {
    return SellerListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so one lazily loaded INSTANCE serves all callers.
   */
  public static final class InstanceHolder {
    public static final SellerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
