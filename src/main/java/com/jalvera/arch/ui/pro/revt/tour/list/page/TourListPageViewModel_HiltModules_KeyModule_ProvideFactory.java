/*
 * Exposes KeyModule.provide as a Factory of Boolean; get boxes the primitive that provideKey
 * returns.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page;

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
public final class TourListPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  // Static, so the value can be read without a factory instance.
  public static boolean provideKey() {
    return TourListPageViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class creates the single shared INSTANCE the first time the holder is used.
  public static final class InstanceHolder {
    public static final TourListPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourListPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
