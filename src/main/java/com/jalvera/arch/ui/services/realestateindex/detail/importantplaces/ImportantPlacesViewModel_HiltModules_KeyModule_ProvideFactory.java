/*
 * Factory form of the key module's provide method: get and the static provide both delegate to it
 * and return true. The holder class keeps one shared instance, created when the holder is first
 * used.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImportantPlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ImportantPlacesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ImportantPlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportantPlacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
