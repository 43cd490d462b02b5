/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() boxes the result of the static
 * provide(), which delegates straight to CustomerGroupDetailViewModel_HiltModules.KeyModule, so
 * every call yields Boolean.TRUE.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerGroupDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CustomerGroupDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds a single shared instance, created when InstanceHolder is first loaded. The factory has
   * no state, so one instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final CustomerGroupDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerGroupDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
