/*
 * Exposes the boolean from AuctionListViewModel_HiltModules.KeyModule through the Factory
 * interface. Both get() and the static provide() end in KeyModule.provide(), and InstanceHolder
 * keeps one shared instance.
 */
package com.jalvera.feature.london.ui.regular.list;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AuctionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return AuctionListViewModel_HiltModules.KeyModule.provide();
  }

  // The factory has no fields, so one instance can serve every caller. Java creates INSTANCE only
  // when InstanceHolder is first initialized.
  public static final class InstanceHolder {
    public static final AuctionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
