/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, and every get() boxes its constant
 * true.
 */
package com.jalvera.feature.london.ui.seller.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Delegates straight to the module, so the result cannot differ between calls.
   */
  public static boolean provide() {
    return SellerDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so this single INSTANCE, created when InstanceHolder first loads,
   * can be shared.
   */
  public static final class InstanceHolder {
    public static final SellerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
