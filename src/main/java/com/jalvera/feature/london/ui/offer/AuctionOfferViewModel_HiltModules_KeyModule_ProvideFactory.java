/*
 * Exposes AuctionOfferViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, so
 * every get() call returns a boxed true.
 */
package com.jalvera.feature.london.ui.offer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return AuctionOfferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, which the JVM creates when InstanceHolder is first initialized,
   * so it is built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final AuctionOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
