/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean: get() boxes the value of the static
 * provide(), which delegates to the module, so every call yields true.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RealEstateCreditOffersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RealEstateCreditOffersBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // The factory keeps no state, so one shared instance suffices; it is created when InstanceHolder
  // is first used.
  public static final class InstanceHolder {
    public static final RealEstateCreditOffersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateCreditOffersBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
