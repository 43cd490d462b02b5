/*
 * Exposes KeyModule.provide as a Factory of Boolean. Both get and the static provide return its
 * result, which is true. InstanceHolder keeps one shared factory instance, created when the holder
 * class is first used.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.lastindexes;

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
public final class LastIndexesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return LastIndexesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LastIndexesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastIndexesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
