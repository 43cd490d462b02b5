/*
 * Dagger factory that exposes the key module's boolean, which is always true, as a Factory of
 * Boolean. A single shared instance is kept in InstanceHolder.
 */
package com.jalvera.arch.ui.pro.revt.visualization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourVisualizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide, so every call yields Boolean true.
    return provide();
  }

  public static boolean provide() {
    return TourVisualizationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until it is first accessed.
   */
  public static final class InstanceHolder {
    public static final TourVisualizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourVisualizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
