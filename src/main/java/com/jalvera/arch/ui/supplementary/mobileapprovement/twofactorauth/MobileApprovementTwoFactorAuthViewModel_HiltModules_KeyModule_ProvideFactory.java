/*
 * Supplies a Boolean through the Factory interface by delegating each request to
 * MobileApprovementTwoFactorAuthViewModel_HiltModules.KeyModule.provide, which always returns
 * true. One shared instance is kept in InstanceHolder.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileApprovementTwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provideKey, so every call returns Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return MobileApprovementTwoFactorAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    public static final MobileApprovementTwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileApprovementTwoFactorAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
