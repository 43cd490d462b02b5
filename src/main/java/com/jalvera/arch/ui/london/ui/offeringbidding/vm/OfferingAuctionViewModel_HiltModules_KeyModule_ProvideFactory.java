/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() boxes the primitive that provideBoolean
 * returns, and InstanceHolder keeps one shared factory.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferingAuctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideBoolean();
  }

  public static boolean provideBoolean() {
    return OfferingAuctionViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested holder only on first access to INSTANCE, so the shared factory
  // is created lazily and exactly once.
  public static final class InstanceHolder {
    public static final OfferingAuctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferingAuctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
