/*
 * Exposes KeyModule.provide as a Factory of Boolean: get boxes the true from the static provide,
 * which only delegates to the module.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GimbalSearchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return GimbalSearchListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps a single stateless factory instance, created when this holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    public static final GimbalSearchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GimbalSearchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
