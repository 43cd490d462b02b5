/*
 * Serves the KeyModule string through a Factory<String>. get() delegates to the static provide(),
 * which calls PhoneVerificationViewModel_HiltModules.KeyModule.provide(). It then runs the result
 * through Preconditions.checkNotNullFromProvides, so a null key throws immediately. The factory
 * holds no state, so InstanceHolder keeps one shared instance.
 */
package com.jalvera.london.ui.otobid.phoneverification.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(PhoneVerificationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
