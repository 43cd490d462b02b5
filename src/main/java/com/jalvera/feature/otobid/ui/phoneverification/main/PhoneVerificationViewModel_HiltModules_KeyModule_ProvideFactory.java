/*
 * Presents KeyModule.provide() as a Factory<Boolean>: get() boxes the static provide(), which
 * calls PhoneVerificationViewModel_HiltModules.KeyModule.provide() and so returns true.
 */
package com.jalvera.feature.otobid.ui.phoneverification.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PhoneVerificationViewModel_HiltModules.KeyModule.provide();
  }

  // The factory keeps no state, so this one instance, created when InstanceHolder first loads, can
  // be shared.
  public static final class InstanceHolder {
    public static final PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
