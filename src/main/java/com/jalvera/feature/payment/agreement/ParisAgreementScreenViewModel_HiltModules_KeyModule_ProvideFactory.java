/*
 * Exposes KeyModule's constant through the Dagger Factory<Boolean> interface. get() boxes the
 * value from the static provide(), which forwards to
 * ParisAgreementScreenViewModel_HiltModules.KeyModule.provide(), so the result is always true.
 * InstanceHolder holds a single shared factory, created on first load of that holder class.
 */
package com.jalvera.feature.payment.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParisAgreementScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ParisAgreementScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ParisAgreementScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParisAgreementScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
