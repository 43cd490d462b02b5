/*
 * Exposes KeyModule's boolean through the Factory interface. get boxes the result of provideKey,
 * which delegates to KeyModule.provide, so every call yields true.
 */
package com.jalvera.arch.ui.pro.store.information.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return StoreInformationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class for one shared factory, built when the holder class is first loaded; the factory
   * keeps no state, so sharing it is harmless.
   */
  public static final class InstanceHolder {
    public static final StoreInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
