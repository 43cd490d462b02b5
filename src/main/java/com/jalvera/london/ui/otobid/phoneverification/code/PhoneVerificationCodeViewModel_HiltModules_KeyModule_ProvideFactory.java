/*
 * Wraps the KeyModule string in a Factory<String>. get() delegates to the static provide(), which
 * fetches PhoneVerificationCodeViewModel_HiltModules.KeyModule.provide(). It checks that result
 * with Preconditions.checkNotNullFromProvides, so a null key throws at once. Because the factory
 * is stateless, InstanceHolder keeps one shared instance for reuse.
 */
package com.jalvera.london.ui.otobid.phoneverification.code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(PhoneVerificationCodeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
