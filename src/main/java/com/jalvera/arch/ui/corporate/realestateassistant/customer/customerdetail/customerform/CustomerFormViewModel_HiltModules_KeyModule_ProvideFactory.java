/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the static provide() result,
 * which delegates to CustomerFormViewModel_HiltModules.KeyModule and so is always true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CustomerFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one stateless instance of the factory, created when this holder class is first loaded
   * and shared by all callers.
   */
  public static final class InstanceHolder {
    public static final CustomerFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
