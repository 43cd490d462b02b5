/*
 * Supplies the sealed-auction ViewModel key as a Factory<String>. Both get() and the static
 * provideKey() return KeyModule.provide() after a non-null check. InstanceHolder keeps one shared
 * instance, which works because the factory holds no state.
 */
package com.jalvera.london.ui.sealed.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SealedAuctionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if provide() returns null. Here provide() returns a string
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(SealedAuctionDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is accessed, following Java class-initialization
     * rules.
     */
    public static final SealedAuctionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SealedAuctionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
