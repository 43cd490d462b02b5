/*
 * Exposes the KeyModule's boolean as a Dagger Factory. get boxes the static provide, which
 * forwards to CustomerShowingsViewModel_HiltModules.KeyModule.provide, so the value is always
 * true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerShowingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CustomerShowingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance, created when this holder class is first loaded; the factory carries no
   * state.
   */
  public static final class InstanceHolder {
    public static final CustomerShowingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerShowingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
