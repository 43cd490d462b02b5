/*
 * Presents OtobidLandingViewModel_HiltModules.KeyModule.provide() as a Factory of Boolean. get()
 * boxes the delegated value, so every call returns true.
 */
package com.jalvera.feature.otobid.ui.otobidlanding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtobidLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxing true gives the cached Boolean.TRUE.
    return provide();
  }

  public static boolean provide() {
    return OtobidLandingViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one stateless factory, created when InstanceHolder is first loaded and reused by every
  // caller.
  public static final class InstanceHolder {
    public static final OtobidLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtobidLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
