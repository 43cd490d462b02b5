/*
 * Exposes OfferedAuctionsViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean,
 * so each get() call returns a boxed true.
 */
package com.jalvera.feature.london.ui.myoffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferedAuctionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return OfferedAuctionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared factory is created on first access to InstanceHolder, following JVM
   * class-initialization rules, so it is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final OfferedAuctionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferedAuctionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
