/*
 * Wraps the class-name string from CityTownSelectionViewModel_HiltModules.KeyModule in a Dagger
 * Factory. get() delegates to the static provide(), and provide() passes the value through a
 * non-null check that throws a NullPointerException on null.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection;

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
    "rawtypes"
})
public final class CityTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CityTownSelectionViewModel_HiltModules.KeyModule.provide());
  }

  // Provides one shared factory, built when this nested class first loads; since the factory holds
  // no state, a single instance serves every caller.
  public static final class InstanceHolder {
    public static final CityTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityTownSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
