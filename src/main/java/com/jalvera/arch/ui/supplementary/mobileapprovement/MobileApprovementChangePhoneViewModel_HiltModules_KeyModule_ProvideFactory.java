/*
 * Wraps KeyModule.provide() from the change-phone view model's modules as a Dagger Factory of
 * Boolean, so get() always yields true, boxed. InstanceHolder keeps one shared instance, which the
 * JVM creates only when that nested class is first accessed.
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
public final class MobileApprovementChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MobileApprovementChangePhoneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MobileApprovementChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileApprovementChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
