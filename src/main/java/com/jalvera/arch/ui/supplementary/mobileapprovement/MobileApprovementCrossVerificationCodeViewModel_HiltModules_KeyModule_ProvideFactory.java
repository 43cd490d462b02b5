/*
 * Exposes KeyModule.provide() of the cross-verification-code view model's modules as a Dagger
 * Factory of Boolean, so get() always yields true. One shared factory lives in InstanceHolder,
 * created by the JVM on first access to that nested class rather than when the outer class loads.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileApprovementCrossVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MobileApprovementCrossVerificationCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MobileApprovementCrossVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileApprovementCrossVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
