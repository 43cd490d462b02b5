/*
 * Serves the LocationSelectionViewModel key as a Factory<String>. get() calls the static
 * provide(), which fetches KeyModule.provide() and runs it through
 * Preconditions.checkNotNullFromProvides, so a null key would raise a NullPointerException.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One lazily created instance is enough because the factory carries no fields.
   */
  public static final class InstanceHolder {
    public static final LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
