/*
 * Wraps KeyModule.provide() as a Dagger factory: get() boxes the boolean from the static
 * provideEnabled(), which delegates to the module and yields true. InstanceHolder keeps a single
 * shared instance, created when the holder class first loads.
 */
package com.jalvera.arch.ui.digitalauthentication.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return DigitalAuthenticationSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DigitalAuthenticationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalAuthenticationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
