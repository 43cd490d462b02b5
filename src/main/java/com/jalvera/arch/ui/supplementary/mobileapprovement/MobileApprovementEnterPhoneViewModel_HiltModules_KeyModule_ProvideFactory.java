/*
 * Presents KeyModule.provide() from the enter-phone view model's modules as a Dagger Factory of
 * Boolean, so get() always returns true. InstanceHolder keeps the single shared instance,
 * initialised by the JVM the first time the holder class is touched.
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
public final class MobileApprovementEnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MobileApprovementEnterPhoneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MobileApprovementEnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileApprovementEnterPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
