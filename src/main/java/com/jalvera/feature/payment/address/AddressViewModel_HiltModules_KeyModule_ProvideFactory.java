/*
 * Exposes KeyModule's constant as a Dagger Factory<Boolean>. get() boxes the result of the static
 * provide(), which forwards to AddressViewModel_HiltModules.KeyModule.provide(), so every call
 * yields true. InstanceHolder keeps one shared factory, created when that holder class is first
 * loaded.
 */
package com.jalvera.feature.payment.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
