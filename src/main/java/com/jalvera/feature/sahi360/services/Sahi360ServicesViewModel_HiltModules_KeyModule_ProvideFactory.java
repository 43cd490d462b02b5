/*
 * Exposes the services KeyModule's constant true as a Factory<Boolean>; get() boxes the value that
 * the static provide() forwards from the module.
 */
package com.jalvera.feature.sahi360.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360ServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return Sahi360ServicesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance, created when the holder class is first loaded; with no state in the
   * factory, all callers can reuse it.
   */
  public static final class InstanceHolder {
    public static final Sahi360ServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Sahi360ServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
