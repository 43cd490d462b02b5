/*
 * Dagger factory that exposes KeyModule's value as a Boolean.
 */
package com.jalvera.arch.ui.pro.demand.filter;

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
public final class DemandFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    // Autoboxes the primitive result of the static provide.
    return provide();
  }

  public static boolean provide() {
    return DemandFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so this single instance is shared; Java creates it only when
     * InstanceHolder is first loaded.
     */
    public static final DemandFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemandFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
