/*
 * Adapts CityTownSelectionViewModel_HiltModules.KeyModule.provide() to Factory<Boolean>, so get()
 * always returns Boolean.TRUE by autoboxing; the class holds no state.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CityTownSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: JVM class initialization creates INSTANCE once, on first access, without explicit
   * locking.
   */
  public static final class InstanceHolder {
    public static final CityTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
