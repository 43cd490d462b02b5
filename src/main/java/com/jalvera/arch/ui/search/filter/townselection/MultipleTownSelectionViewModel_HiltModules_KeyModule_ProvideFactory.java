/*
 * Wraps MultipleTownSelectionViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean.
 * The static provide() forwards to the module, and get() boxes that result, which is always true.
 */
package com.jalvera.arch.ui.search.filter.townselection;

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
public final class MultipleTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public MultipleTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MultipleTownSelectionViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created when this holder class is first loaded, so callers can reuse
  // INSTANCE instead of constructing their own.
  public static final class InstanceHolder {
    public static final MultipleTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultipleTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
