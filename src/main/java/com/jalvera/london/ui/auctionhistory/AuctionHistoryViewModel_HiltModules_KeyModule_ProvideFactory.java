/*
 * Exposes KeyModule.provide() as a Factory<String>: get() and the static provide() both return the
 * view model's class-name key after a not-null check. InstanceHolder keeps one shared factory,
 * since the factory has no state.
 */
package com.jalvera.london.ui.auctionhistory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails here
    // rather than later.
    return (String) Preconditions.checkNotNullFromProvides(AuctionHistoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AuctionHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
