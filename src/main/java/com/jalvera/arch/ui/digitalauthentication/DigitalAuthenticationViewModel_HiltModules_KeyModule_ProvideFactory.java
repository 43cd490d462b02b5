/*
 * Supplies KeyModule's constant true as a Boolean. get boxes the result of provideKey, which only
 * delegates to KeyModule.provide. InstanceHolder keeps one shared instance, since the factory
 * holds no state.
 */
package com.jalvera.arch.ui.digitalauthentication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return DigitalAuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DigitalAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalAuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
