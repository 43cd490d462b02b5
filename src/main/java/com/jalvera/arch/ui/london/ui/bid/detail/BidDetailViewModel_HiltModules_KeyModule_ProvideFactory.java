/*
 * Offers the key module's class-name string as a Factory<String>. Both get() and the static
 * provide() return that value after a non-null check.
 */
package com.jalvera.arch.ui.london.ui.bid.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BidDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(BidDetailViewModel_HiltModules.KeyModule.provide());
  }

  // Holds one shared factory instance, created when this holder class first loads.
  public static final class InstanceHolder {
    public static final BidDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
