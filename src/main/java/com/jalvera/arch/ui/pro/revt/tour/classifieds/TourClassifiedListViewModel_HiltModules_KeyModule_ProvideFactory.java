/*
 * Presents TourClassifiedListViewModel_HiltModules.KeyModule.provide as a Dagger Factory of
 * Boolean. get boxes the value returned by the static provideEnabled, and InstanceHolder keeps one
 * shared factory.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourClassifiedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return TourClassifiedListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until first use, and class initialization
   * guarantees the instance is built exactly once.
   */
  public static final class InstanceHolder {
    public static final TourClassifiedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourClassifiedListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
