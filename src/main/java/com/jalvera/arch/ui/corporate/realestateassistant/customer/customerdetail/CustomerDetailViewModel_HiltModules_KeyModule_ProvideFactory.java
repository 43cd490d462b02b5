/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the static provide() result,
 * which delegates to CustomerDetailViewModel_HiltModules.KeyModule and so is always true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CustomerDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one stateless instance of the factory, created when this holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
