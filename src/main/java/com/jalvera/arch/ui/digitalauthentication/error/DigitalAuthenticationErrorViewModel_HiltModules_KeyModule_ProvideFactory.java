/*
 * Wraps the key module's provide method in a Dagger Factory of Boolean. get boxes the result of
 * the static provide, which forwards to KeyModule.provide and so always yields true.
 */
package com.jalvera.arch.ui.digitalauthentication.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DigitalAuthenticationErrorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * With no fields to hold, one shared instance of this factory serves every caller.
     */
    public static final DigitalAuthenticationErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalAuthenticationErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
