/*
 * Exposes KeyModule.provide as a Factory of Boolean. get() boxes the static provide result, which
 * delegates to CustomerViewModel_HiltModules.KeyModule and so is always true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CustomerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when this holder class is first loaded rather than
   * when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final CustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
