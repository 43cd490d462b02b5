/*
 * Wraps UnlinkedAccountViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. Because it
 * holds no state, a single INSTANCE is kept in the nested holder for sharing.
 */
package com.jalvera.feature.masterpass.unlinkedaccount;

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
public final class UnlinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean to satisfy the Factory<Boolean> return type.
    return provide();
  }

  public static boolean provide() {
    return UnlinkedAccountViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final UnlinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlinkedAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
