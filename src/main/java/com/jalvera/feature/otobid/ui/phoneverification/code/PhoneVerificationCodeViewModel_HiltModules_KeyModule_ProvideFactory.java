/*
 * Wraps KeyModule.provide() as a Factory<Boolean>: get() boxes the static provide() result, which
 * delegates to PhoneVerificationCodeViewModel_HiltModules.KeyModule.provide() and is therefore
 * true.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code;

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
public final class PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PhoneVerificationCodeViewModel_HiltModules.KeyModule.provide();
  }

  // With no fields in the factory, this one lazily loaded instance can be reused by every caller.
  public static final class InstanceHolder {
    public static final PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
