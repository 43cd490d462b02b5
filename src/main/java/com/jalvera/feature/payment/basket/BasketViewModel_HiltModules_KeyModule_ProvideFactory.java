/*
 * Exposes KeyModule's constant as a Dagger Factory<Boolean>. get() boxes the static provide(),
 * which forwards to BasketViewModel_HiltModules.KeyModule.provide(), so every call returns true.
 * InstanceHolder keeps one shared factory, created when that holder class first loads.
 */
package com.jalvera.feature.payment.basket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BasketViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
