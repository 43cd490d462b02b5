/*
 * Exposes KeyModule.provide as a Dagger factory: get boxes the constant true returned through
 * provideEnabled, and InstanceHolder keeps one shared instance.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourTutorialsAndSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return TourTutorialsAndSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the instance until INSTANCE is first read, and the JVM's
   * class initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final TourTutorialsAndSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourTutorialsAndSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
