/*
 * Exposes the key module's constant true as a Factory of Boolean. get boxes the result of the
 * static provide, which only delegates to CargoAgreementViewModel_HiltModules.KeyModule.provide.
 * InstanceHolder keeps one shared, stateless instance, created when the holder class is first
 * loaded.
 */
package com.jalvera.arch.ui.account.cargoagreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CargoAgreementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CargoAgreementViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CargoAgreementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CargoAgreementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
