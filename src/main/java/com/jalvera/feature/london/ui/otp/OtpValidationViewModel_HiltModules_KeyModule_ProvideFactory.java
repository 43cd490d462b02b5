/*
 * Adapts OtpValidationViewModel_HiltModules.KeyModule.provide to Dagger's Factory of Boolean. get
 * and the static provide both forward to the module, so every call yields true.
 */
package com.jalvera.feature.london.ui.otp;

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
public final class OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean for the interface.
    return provide();
  }

  public static boolean provide() {
    return OtpValidationViewModel_HiltModules.KeyModule.provide();
  }

  // The factory holds no state, so one lazily created instance is shared; the JVM creates it when
  // INSTANCE is first read.
  public static final class InstanceHolder {
    public static final OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
