/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so every get returns the same constant true.
 */
package com.jalvera.arch.ui.browsing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturedCategoryResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FeaturedCategoryResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so this single shared instance serves every caller, and it is
   * created only when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final FeaturedCategoryResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedCategoryResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
