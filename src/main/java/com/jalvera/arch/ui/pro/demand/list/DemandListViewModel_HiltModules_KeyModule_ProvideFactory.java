/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the result of the static
 * provide(), which delegates to DemandListViewModel_HiltModules.KeyModule, so every call yields
 * true.
 */
package com.jalvera.arch.ui.pro.demand.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemandListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DemandListViewModel_HiltModules.KeyModule.provide();
  }

  // The factory has no state, so this single shared instance serves every caller.
  public static final class InstanceHolder {
    public static final DemandListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemandListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
