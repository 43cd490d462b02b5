/*
 * Wraps NewCarBottomSheetViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean. The
 * static provide() forwards to the module, and get() boxes its result, which is always true.
 */
package com.jalvera.arch.ui.services.bottomsheets.newcar;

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
public final class NewCarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public NewCarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NewCarBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory, created when this holder class is first loaded, so INSTANCE can be
  // reused instead of constructing more.
  public static final class InstanceHolder {
    public static final NewCarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewCarBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
