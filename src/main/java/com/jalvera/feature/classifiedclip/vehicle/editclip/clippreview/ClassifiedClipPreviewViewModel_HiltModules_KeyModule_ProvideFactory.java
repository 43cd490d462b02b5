/*
 * Exposes the key module's provide() result as a Dagger Factory of Boolean, with one lazily
 * created shared instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview;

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
public final class ClassifiedClipPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing the primitive result goes through Boolean.valueOf, so every call returns the cached
  // Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  // Delegates straight to the module, so any change to KeyModule.provide() shows up here
  // unchanged.
  public static boolean provide() {
    return ClassifiedClipPreviewViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class only on first use, so INSTANCE is created lazily and
  // exactly once without explicit locking.
  public static final class InstanceHolder {
    public static final ClassifiedClipPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedClipPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
