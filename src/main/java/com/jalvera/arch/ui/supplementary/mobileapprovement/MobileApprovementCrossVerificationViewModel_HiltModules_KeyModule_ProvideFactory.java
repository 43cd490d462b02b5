/*
 * Turns KeyModule.provide() of the cross-verification view model's modules into a Dagger Factory
 * of Boolean whose get() always returns true. InstanceHolder holds a single shared instance, which
 * the JVM creates when that holder class is first used.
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
public final class MobileApprovementCrossVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MobileApprovementCrossVerificationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MobileApprovementCrossVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileApprovementCrossVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
