/*
 * Dagger Factory that exposes KeyModule.provide() as a Boolean.
 */
package com.jalvera.arch.ui.pro.revt.tour.termsofuse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourTermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory.
    return provideFlag();
  }

  public static boolean provideFlag() {
    return TourTermsOfUseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared instance; Java initializes it only when INSTANCE is first accessed, and
   * the factory keeps no state.
   */
  public static final class InstanceHolder {
    public static final TourTermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourTermsOfUseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
