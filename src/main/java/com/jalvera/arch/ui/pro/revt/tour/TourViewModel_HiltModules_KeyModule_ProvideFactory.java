/*
 * Supplies the Boolean for TourViewModel's key entry. get() boxes provideEnabled(), which forwards
 * to KeyModule.provide() and so yields true.
 */
package com.jalvera.arch.ui.pro.revt.tour;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return TourViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps one stateless shared factory, built when the holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final TourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
