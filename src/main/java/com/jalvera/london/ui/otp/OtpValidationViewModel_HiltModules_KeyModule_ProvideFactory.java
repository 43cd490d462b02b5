/*
 * Exposes KeyModule.provide as a Factory of String. get and the static provide both return the key
 * after Preconditions.checkNotNullFromProvides rejects null. InstanceHolder keeps one shared
 * factory.
 */
package com.jalvera.london.ui.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from KeyModule.provide would throw here.
    return Preconditions.checkNotNullFromProvides(OtpValidationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
