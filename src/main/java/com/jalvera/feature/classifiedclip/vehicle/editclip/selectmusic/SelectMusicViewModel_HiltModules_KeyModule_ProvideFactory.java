/*
 * Exposes the key module's provide() result as a Dagger Factory of Boolean, with one lazily
 * created shared instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing goes through Boolean.valueOf, so each call returns the cached Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  // Delegates straight to KeyModule.provide(), mirroring its value.
  public static boolean provide() {
    return SelectMusicViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder only on first use, so INSTANCE is created lazily and once.
  public static final class InstanceHolder {
    public static final SelectMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
