/*
 * Wraps OtobidLandingViewModel_HiltModules.KeyModule.provide() as a Dagger factory. get()
 * delegates to the static provide(), which throws through checkNotNullFromProvides if the string
 * is null.
 */
package com.jalvera.london.ui.otobid.otobidlanding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtobidLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtobidLandingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A single shared, lazily loaded instance serves every caller because the factory holds no
   * state.
   */
  public static final class InstanceHolder {
    public static final OtobidLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtobidLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
