/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the static provide result,
 * and provide delegates straight to the module, so every call yields true.
 */
package com.jalvera.arch.ui.digitalauthentication.firsterror;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationFirstErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DigitalAuthenticationFirstErrorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance, created when InstanceHolder is first loaded. The factory has no fields,
   * so sharing it is harmless.
   */
  public static final class InstanceHolder {
    public static final DigitalAuthenticationFirstErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalAuthenticationFirstErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
