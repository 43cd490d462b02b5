/*
 * Adapts KeyModule.provide to the Factory interface. get boxes the boolean from the static
 * provide, which forwards to CommonBottomSheetViewModel_HiltModules.KeyModule.provide, so every
 * call yields true.
 */
package com.jalvera.arch.ui.bottomsheet.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CommonBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when the JVM first initializes this holder class.
   */
  public static final class InstanceHolder {
    public static final CommonBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
