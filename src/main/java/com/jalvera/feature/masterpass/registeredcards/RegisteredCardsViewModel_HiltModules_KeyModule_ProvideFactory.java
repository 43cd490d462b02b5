/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean so the key-set entry can be supplied on
 * demand. get() boxes the constant result, and InstanceHolder keeps one shared stateless instance.
 */
package com.jalvera.feature.masterpass.registeredcards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisteredCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return RegisteredCardsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RegisteredCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisteredCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
