/*
 * Supplies the Boolean for GimbalUpdateViewModel's key-set entry. get() boxes provideEnabled(),
 * which forwards to KeyModule.provide() and so yields true.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GimbalUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return GimbalUpdateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps one shared factory, created when InstanceHolder is first loaded, because the factory
   * holds no state.
   */
  public static final class InstanceHolder {
    public static final GimbalUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GimbalUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
