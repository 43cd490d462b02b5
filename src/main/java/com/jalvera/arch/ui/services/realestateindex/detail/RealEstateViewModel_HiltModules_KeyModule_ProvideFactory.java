/*
 * Dagger factory that supplies a Boolean by delegating to the static KeyModule.provide(). get()
 * boxes the primitive result, and InstanceHolder keeps one reusable factory instance.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RealEstateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static boolean provideFlag() {
    return RealEstateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RealEstateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
