/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes provideValue(), which
 * delegates to provide(), so every call returns true. InstanceHolder keeps a single shared factory
 * that is created when the holder class is first used.
 */
package com.jalvera.arch.ui.services.realestateindex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealEstateIndexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideValue();
  }

  public static boolean provideValue() {
    return RealEstateIndexViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RealEstateIndexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealEstateIndexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
