/*
 * Adapts the auction-detail KeyModule.provide to Dagger's Factory of Boolean. get and the static
 * provide both forward to the module, so each call yields true.
 */
package com.jalvera.feature.london.ui.regular.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuctionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean for the interface.
    return provide();
  }

  public static boolean provide() {
    return AuctionDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory is stateless, so one instance is shared. It is created when INSTANCE is first
     * read.
     */
    public static final AuctionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
