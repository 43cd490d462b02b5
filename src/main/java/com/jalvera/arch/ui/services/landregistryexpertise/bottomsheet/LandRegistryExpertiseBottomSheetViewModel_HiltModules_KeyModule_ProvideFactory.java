/*
 * Exposes the bottom-sheet view model's key module through the Factory interface, with the
 * view-model qualifier recorded in its metadata. get boxes the static provide, which forwards to
 * KeyModule.provide and so always yields true.
 */
package com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelQualifier")
@DaggerGenerated
public final class LandRegistryExpertiseBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LandRegistryExpertiseBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no fields, so this one instance, created when the holder class is first
   * loaded, can be shared by every caller.
   */
  public static final class InstanceHolder {
    public static final LandRegistryExpertiseBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandRegistryExpertiseBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
