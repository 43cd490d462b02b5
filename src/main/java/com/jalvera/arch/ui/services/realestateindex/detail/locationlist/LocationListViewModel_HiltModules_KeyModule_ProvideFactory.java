/*
 * Dagger Factory for the Boolean that KeyModule supplies. get boxes the result of the static
 * provide, which delegates to KeyModule.provide and so always yields true.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LocationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when INSTANCE is first read, which creates the one shared factory
   * lazily.
   */
  public static final class InstanceHolder {
    public static final LocationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
