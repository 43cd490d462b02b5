/*
 * Exposes the KeyModule's boolean as a Dagger Factory. get boxes the result of the static provide,
 * which forwards to CustomerRequestSuccessViewModel_HiltModules.KeyModule.provide, so it always
 * yields true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerRequestSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CustomerRequestSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, which is created the first time InstanceHolder is loaded; the
   * factory has no state, so sharing it is harmless.
   */
  public static final class InstanceHolder {
    public static final CustomerRequestSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerRequestSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
