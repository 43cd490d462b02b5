/*
 * Exposes KeyModule.provide as a Dagger factory: get boxes the constant true that provideEnabled
 * returns, and InstanceHolder keeps one shared instance.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourPictureTakingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return TourPictureTakingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until its first read, and the JVM's class
   * initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final TourPictureTakingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourPictureTakingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
