/*
 * Supplies a Boolean binding for injection by delegating to KeyModule.provide(); get() boxes the
 * static provideFlag() result, so both paths yield the same value.
 */
package com.jalvera.ui.publishing.fragment.gallery;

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
public final class MediaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static boolean provideFlag() {
    return MediaViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory instance, created when this holder class is first loaded.
  public static final class InstanceHolder {
    public static final MediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
