/*
 * Exposes AuctionSessionViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. get()
 * boxes the static result, so it always yields true. InstanceHolder lazily creates the single
 * instance, which can be shared because the factory keeps no fields.
 */
package com.jalvera.feature.london.ui.session;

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
public final class AuctionSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsEnabled();
  }

  // Static form for callers that need the value without an instance.
  public static boolean provideIsEnabled() {
    return AuctionSessionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AuctionSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
