/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() boxes the true that the static
 * provide() forwards from TwoFactorVerificationViewModel_HiltModules.KeyModule. The factory holds
 * no state, so InstanceHolder keeps one shared instance, created when the holder class is first
 * used.
 */
package com.jalvera.feature.accountinformation.twofactorverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoFactorVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return TwoFactorVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TwoFactorVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TwoFactorVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
